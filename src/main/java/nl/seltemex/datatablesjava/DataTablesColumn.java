/*
 * Holds one column's data name and its own search, both fixed when constructed.
 */
package nl.seltemex.datatablesjava;

public class DataTablesColumn {

	private String data;
	private DataTablesSearch search;

	public DataTablesColumn(String data, DataTablesSearch search) {
		this.data = data;
		this.search = search;
	}

	public String getData() {
		return data;
	}

	public DataTablesSearch getSearch() {
		return search;
	}
}
