/*
 * Robolectric tests that reach Provider only through the application's ContentResolver, checking
 * that it serves the shipped SQLite file read-only. They cover rows in every table, routing and
 * MIME types for table and row URIs, the column whitelist, and writes that return nothing. The
 * noms helper drains and closes a cursor into its Nom values, so results compare as lists. The
 * last test plants its own file before any query, which only works if the provider copies the
 * shipped file lazily and never over an existing one.
 */
package dz.algerie.android.informationLite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {
	/**
	 * The resolver routes these URIs to the Provider instance that Robolectric registers from the
	 * manifest.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = context.getContentResolver();

	/**
	 * startOpensTheShippedDatabase walks these eight URIs, so a new table needs adding here.
	 */
	private static final Uri[] TABLES = { Provider.WAlgerie.CONTENT_URI,
			Provider.WPresentation.CONTENT_URI, Provider.CAlgerie.CONTENT_URI,
			Provider.Sites.CONTENT_URI, Provider.Bienvenue.CONTENT_URI,
			Provider.PrincipauxSites.CONTENT_URI, Provider.ParcNationaux.CONTENT_URI,
			Provider.Informations.CONTENT_URI };

	/**
	 * getColumnIndexOrThrow fails if the projection omits Nom, so callers must request it or pass
	 * null. The cursor is closed here and cannot be reused.
	 */
	private static List<String> noms(Cursor cursor) {
		List<String> noms = new ArrayList<String>();
		while (cursor.moveToNext()) {
			noms.add(cursor.getString(cursor.getColumnIndexOrThrow(Provider.WAlgerie.NOM)));
		}
		cursor.close();
		return noms;
	}

	// The host starts Provider from the manifest, on the shipped file and its eight tables.
	@Test
	public void startOpensTheShippedDatabase() {
		for (Uri table : TABLES) {
			Cursor cursor = resolver.query(table, null, null, null, null);
			// Using the URI as the message names the failing table. A count above zero shows the
			// shipped data was served, not an empty newly created file.
			assertTrue(table.toString(), cursor.getCount() > 0);
			cursor.close();
		}
	}

	// A table URI lists the whitelisted columns in the table's default order.
	@Test
	public void tableUriListsRowsInDefaultOrder() {
		Cursor cursor = resolver.query(Provider.WAlgerie.CONTENT_URI, null, null, null, null);
		// A null projection expands to the whole whitelist, which for WAlgerie is 24 columns.
		assertEquals(24, cursor.getColumnCount());
		assertEquals(List.of("Blida", "Alger", "Oran"), noms(cursor));
	}

	@Test
	public void tableUriTakesCallersSelectionArgumentsAndSort() {
		Cursor cursor = resolver.query(Provider.WAlgerie.CONTENT_URI,
				new String[] { Provider.WAlgerie.NOM }, Provider.WAlgerie.INDICATIF + " > ?",
				new String[] { "10" }, Provider.WAlgerie.NOM + " DESC");
		// The bound Indicatif filter drops Blida, and the caller's DESC sort replaces the default
		// order, so Oran comes before Alger.
		assertEquals(List.of("Oran", "Alger"), noms(cursor));
	}

	@Test
	public void columnOutsideTheWhitelistIsRefused() {
		// An SQL expression is not a whitelisted column name, so the provider rejects it before
		// any query runs.
		assertThrows(IllegalArgumentException.class, () -> resolver.query(
				Provider.Sites.CONTENT_URI, new String[] { "sqlite_version()" }, null, null, null));
	}

	// A table URI that is not the CONTENT_URI object itself, as one from another process.
	@Test
	public void tableUriBuiltByTheCallerIsRouted() {
		// Only the authority and the lowercase path "walgerie" must match for routing to succeed.
		Uri built = new Uri.Builder().scheme("content")
				.authority("dz.algerie.android.informationLite.Provider").path("walgerie").build();
		assertEquals(List.of("Blida", "Alger", "Oran"),
				noms(resolver.query(built, null, null, null, null)));
		assertEquals("vnd.android.cursor.dir/vnd.algerie.informationLite", resolver.getType(built));
	}

	// A row URI, table/N, returns the row whose _id is N; a non-numeric segment matches no table.
	@Test
	public void rowUriReturnsThatRow() {
		Uri row = ContentUris.withAppendedId(Provider.WAlgerie.CONTENT_URI, 2);
		assertEquals(List.of("Alger"), noms(resolver.query(row, null, null, null, null)));
		Uri bad = Uri.withAppendedPath(Provider.WAlgerie.CONTENT_URI, "x");
		// The unmatched-URI failure is only pinned to RuntimeException, not to a narrower type.
		assertThrows(RuntimeException.class, () -> resolver.query(bad, null, null, null, null));
	}

	@Test
	public void typeTellsTableFromRow() {
		assertEquals("vnd.android.cursor.dir/vnd.algerie.informationLite",
				resolver.getType(Provider.Informations.CONTENT_URI));
		assertEquals("vnd.android.cursor.item/vnd.algerie.informationLite",
				resolver.getType(ContentUris.withAppendedId(Provider.Informations.CONTENT_URI, 1)));
	}

	// Nothing is written, and the rows stay as shipped.
	@Test
	public void writesChangeNothing() {
		ContentValues values = new ContentValues();
		values.put(Provider.Sites.LIBELLE, "x");
		// Insert yields no URI, and update and delete report zero rows. The Sites count stays at
		// its shipped value of 3.
		assertNull(resolver.insert(Provider.Sites.CONTENT_URI, values));
		assertEquals(0, resolver.update(Provider.Sites.CONTENT_URI, values, null, null));
		assertEquals(0, resolver.delete(Provider.Sites.CONTENT_URI, null, null));
		assertEquals(3, resolver.query(Provider.Sites.CONTENT_URI, null, null, null, null).getCount());
	}

	// The names that callers read are those of the file and tables that the provider serves.
	@Test
	public void contractNamesTheServedFile() {
		// The local instance exposes getDbName and getDbVersion, so they can be checked against
		// the file on disk.
		Provider provider = (Provider) resolver.acquireContentProviderClient(
				Provider.Informations.CONTENT_URI).getLocalContentProvider();
		SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath(
				provider.getDbName()).getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The version stored in the file must match the one the provider declares.
		assertEquals(provider.getDbVersion(), file.getVersion());
		Cursor cursor = file.query(Provider.DATABASE_TABLE_INFORMATIONS, null, null, null, null,
				null, null);
		assertArrayEquals(new String[] { Provider.Informations._ID,
				Provider.Informations.INFORMATION_FR, Provider.Informations.INFORMATION_EN },
				cursor.getColumnNames());
		file.close();
	}

	// The copy is made once: a file already in place is opened as it is.
	@Test
	public void databaseAlreadyInPlaceIsKept() {
		// Runs before any query. If the shipped file had already been copied, the CREATE TABLE
		// below would fail because the table would exist.
		SQLiteDatabase existing = SQLiteDatabase.openOrCreateDatabase(
				context.getDatabasePath(Provider.DATABASE_NAME), null);
		existing.execSQL("CREATE TABLE WAlgerie (_id INTEGER PRIMARY KEY, Indicatif, Nom)");
		existing.execSQL("INSERT INTO WAlgerie VALUES (1, 47, 'Ghardaïa')");
		// Even with this stored version, the query below reads the planted row, so the file is not
		// replaced.
		existing.setVersion(9);
		existing.close();
		Cursor cursor = resolver.query(Provider.WAlgerie.CONTENT_URI,
				new String[] { Provider.WAlgerie.NOM }, null, null, null);
		// Only the planted row comes back, with none of the shipped names, which proves the
		// existing file was opened as it was.
		assertEquals(List.of("Ghardaïa"), noms(cursor));
	}
}
