/*
 * Wraps one search string, which tests pass as null, empty or blank.
 */
package nl.seltemex.datatablesjava;

public class DataTablesSearch {

	private String value;

	public DataTablesSearch(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
