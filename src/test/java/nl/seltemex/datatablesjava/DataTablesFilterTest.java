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
		DataTablesFilter filter = new DataTablesFilter(Arrays.asList(new DataTablesOrder(1, "asc")),
				new DataTablesSearch("o'b"),
				Arrays.asList(col("name", null), col("city", "lon"), col("mail", " "), col("id", "7")));
		assertEquals(" AND (LOWER(name) like LOWER('%o''b%') OR LOWER(city) like LOWER('%o''b%')"
				+ " OR LOWER(mail) like LOWER('%o''b%')) AND ( LOWER(city) like LOWER('%lon%')) ORDER BY city asc",
				filter.toString());
	}

	@Test
	public void blankSearchesGiveOnlyOrder() {
		DataTablesFilter filter = new DataTablesFilter(Arrays.asList(new DataTablesOrder(0, "desc")),
				new DataTablesSearch(" "), Arrays.asList(col("name", null), col("city", "")));
		assertEquals(" ORDER BY name desc", filter.toString());
	}
}
