/*
 * Builds a filter from one sort order, a global search and three columns with their own search
 * values, then prints its text after a fixed query.
 */
import java.util.Arrays;

import nl.seltemex.datatablesjava.*;

public class Example {

	public static void main(String[] args) {
		DataTablesFilter filter = new DataTablesFilter(Arrays.asList(new DataTablesOrder(1, "desc")),
				new DataTablesSearch("an"),
				Arrays.asList(new DataTablesColumn("name", new DataTablesSearch(null)),
						new DataTablesColumn("city", new DataTablesSearch("o")),
						new DataTablesColumn("id", new DataTablesSearch(""))));
		// WHERE 1=1 lets the appended text start with AND, as the test expectations show.
		System.out.println("SELECT * FROM person WHERE 1=1" + filter.toString());
	}
}
