/*
 * Pins the text that DataTablesFilter.toString is expected to give: single quotes doubled, blank
 * searches dropped, sorting by column position, odd column names refused.
 */
package nl.seltemex.datatablesjava;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DataTablesFilterTest {

	private static DataTablesColumn col(String data, String value) {
		return new DataTablesColumn(data, new DataTablesSearch(value));
	}

	@Test
	public void buildsSearchesAndOrder() {
		DataTablesFilter filter = new DataTablesFilter(Arrays.asList(new DataTablesOrder(1, "desc")),
				new DataTablesSearch("o'b"),
				Arrays.asList(col("name", null), col("city", "lon"), col("id", "7")));
		// The global term is expected over name and city but not id, and id's own search "7" never
		// appears.
		assertEquals(" AND (LOWER(name) like LOWER('%o''b%') OR LOWER(city) like LOWER('%o''b%'))"
				+ " AND ( LOWER(city) like LOWER('%lon%')) ORDER BY city desc",
				filter.toString());
	}

	@Test
	public void blankSearchesGiveOnlyOrder() {
		DataTablesFilter filter = new DataTablesFilter(Arrays.asList(new DataTablesOrder(0, "up")),
				new DataTablesSearch(" "), Arrays.asList(col("name", null), col("city", "")));
		// Direction "up" is expected to come out as asc.
		assertEquals(" ORDER BY name asc", filter.toString());
		// An empty order list is expected to drop ORDER BY too, leaving nothing.
		filter.setOrd(Arrays.asList());
		assertEquals("", filter.toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void rejectsColumnNameHoldingSql() {
		// The space in "full name" is expected to raise the exception from either the constructor
		// or toString.
		new DataTablesFilter(Arrays.asList(new DataTablesOrder(1, "asc")), new DataTablesSearch("a"),
				Arrays.asList(col("full name", null), col("id", null))).toString();
	}
}
