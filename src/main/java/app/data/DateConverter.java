/*
 * Holds one SimpleDateFormat, in yyyy-MM-dd HH:mm:ss form, for writing and reading created_date
 * text.
 */
package app.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateConverter {

	public final DateFormat dateFormat;

	{
		// Locale.ENGLISH keeps the formatted digits ASCII, whatever the device locale.
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
	}

}
