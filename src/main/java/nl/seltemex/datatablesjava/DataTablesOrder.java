/*
 * Holds one sort request, a column position plus a direction string, fixed when constructed.
 */
package nl.seltemex.datatablesjava;

public class DataTablesOrder {

	private int column;
	private String dir;

	public DataTablesOrder(int column, String dir) {
		this.column = column;
		this.dir = dir;
	}

	public int getColumn() {
		return column;
	}

	public String getDir() {
		return dir;
	}
}
