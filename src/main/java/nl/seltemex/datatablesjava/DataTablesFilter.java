/*
 * Builds an SQL fragment from DataTables request state: the first sort entry, a global search term
 * and per-column search terms. toString joins case-insensitive LIKE matches into " AND (...)"
 * groups, then appends an ORDER BY clause. Column names pass through identifier, which rejects
 * unexpected characters. Because each group begins with AND, the result must follow an existing
 * WHERE condition.
 */
package nl.seltemex.datatablesjava;

import java.util.List;

public class DataTablesFilter {
	
	private List<DataTablesOrder> ord;
	private DataTablesSearch search;
	private List<DataTablesColumn> column;

	public DataTablesFilter(List<DataTablesOrder> ord, DataTablesSearch search,
			List<DataTablesColumn> column) {
		this.ord = ord;
		this.search = search;
		this.column = column;
	}

	public List<DataTablesOrder> getOrd() {
		return ord;
	}

	public void setOrd(List<DataTablesOrder> ord) {
		this.ord = ord;
	}

	/**
	 * @return the search
	 */
	public DataTablesSearch getSearch() {
		return search;
	}

	/**
	 * @param search
	 *            the search to set
	 */
	public void setSearch(DataTablesSearch search) {
		this.search = search;
	}

	/**
	 * @return the column
	 */
	public List<DataTablesColumn> getColumn() {
		return column;
	}

	/**
	 * @param column
	 *            the column to set
	 */
	public void setColumn(List<DataTablesColumn> column) {
		this.column = column;
	}
	
	@Override
	public String toString() {
		String strOrder = "";
		if (!ord.isEmpty()) {
			// Only the first order entry is used. Its index selects the column name, so an
			// out-of-range index throws from get. The direction is desc only for a
			// case-insensitive "desc", and asc otherwise.
			int idxOrder = ord.get(0).getColumn();
			strOrder = " ORDER BY " + identifier(column.get(idxOrder).getData()) + " "
					+ ("desc".equalsIgnoreCase(ord.get(0).getDir()) ? "desc" : "asc");
		}
		String strFilter = "";
		String columnsFilters = "";
		
		String globalSearchTerm = search.getValue();
		
		// The last column is left out of the filter
		for (int i = 0; i < (column.size() - 1); i++) { 
			// The global term is the same on every pass, so i == 0 opens the group and later
			// passes add OR. Single quotes are doubled. Example: term "ab" over columns a, b, c
			// gives " AND (LOWER(a) like LOWER('%ab%') OR LOWER(b) like LOWER('%ab%'))".
			if (null != globalSearchTerm && !globalSearchTerm.trim().isEmpty()) {	
				if(i == 0){
					strFilter += " AND (";
				} else {
					strFilter += " OR ";
				}
				strFilter +=  "LOWER(" + identifier(column.get(i).getData()) + ") like LOWER('%" + globalSearchTerm.replace("'", "''") + "%')"; 
			}
			// Per-column terms build a second, separate AND group, which is closed after the loop.
			if(null != column.get(i).getSearch().getValue() && !column.get(i).getSearch().getValue().trim().isEmpty()){
				if("" == columnsFilters.trim()){
					columnsFilters += " AND (";
				} else {
					columnsFilters += " OR ";
				}
				columnsFilters += " LOWER(" + identifier(column.get(i).getData()) + ") like LOWER('%" + column.get(i).getSearch().getValue().replace("'", "''") + "%')";
			}
		}
		
		if(strFilter.length() > 0){
			strFilter += ")";
		}
		
		if(columnsFilters.length() > 0){
			strFilter += columnsFilters + ")";
		}
		
		strFilter += strOrder;
		
		return strFilter;
	}

	private static String identifier(String name) {
		// A name with any character other than letters, digits, underscore or dot throws, and so
		// does an empty name.
		if (!name.matches("[\\w.]+")) {
			throw new IllegalArgumentException("Invalid column name: " + name);
		}
		return name;
	}
}
