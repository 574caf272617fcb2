/*
 * Serves read-only access to a prebuilt SQLite database of eight tables through the Android
 * ContentProvider interface. onCreate copies the database file from the app assets on first start
 * and opens it, keeping the handle in db for every later query. Each table has its own UriMatcher
 * that accepts a collection path and a path ending in a numeric id. query and getType run URIs
 * through the same chain of matchers to pick the table name, the column map, the default ORDER BY
 * and whether to filter on _id. The nested classes give callers each table's content URI and
 * column names, while insert, update and delete change nothing.
 */
package dz.algerie.android.informationLite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * The platform creates the instance and calls onCreate, which sets db; every query call then
 * reuses that one handle, so queries rely on onCreate having returned true.
 */
public class Provider extends ContentProvider {
	/**
	 * Serves both as the asset file name copied in onCreate and as the database name opened by
	 * DatabaseHelper, so the asset and the on-device file share this name.
	 */
	public static String DATABASE_NAME = "walgerie.db";
	public static String DATABASE_PATH = "/data/data/dz.algerie.android.informationLite/databases/"; 

	/**
	 * SQL table names handed to SQLiteQueryBuilder.setTables by getTableName; each must exist in
	 * the asset database, since DatabaseHelper creates none.
	 */
	private static String DATABASE_TABLE_WALGERIE = "WAlgerie";
	private static String DATABASE_TABLE_WPRESENTATION = "WPresentation";
	private static String DATABASE_TABLE_CALGERIE = "CAlgerie";
	private static String DATABASE_TABLE_SITES = "Sites";
	private static String DATABASE_TABLE_BIENVENUE = "Bienvenue";
	private static String DATABASE_TABLE_PRINCIPAUX_SITES = "PrincipauxSites";
	private static String DATABASE_TABLE_PARC_NATIONAUX = "ParcNationaux";
	public static String DATABASE_TABLE_INFORMATIONS = "Informations";

	/**
	 * Passed to SQLiteOpenHelper. When the file stores a lower version, the helper runs the empty
	 * onUpgrade (or the empty onCreate for version 0) and records this number; an existing file is
	 * never recopied from the assets, so raising this alone brings in no new data.
	 */
	private static int DATABASE_VERSION = 9;

	/**
	 * Opened once in onCreate and shared by every query; DatabaseHelper.close also closes it.
	 */
	private SQLiteDatabase db;
/*******************************************************************************/
// Matchers de la table [WAlgerie]
/*******************************************************************************/
	private static final UriMatcher MATCHERWAlgerie = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Codes returned by MATCHERWAlgerie: CONSTANTS for the whole table, CONSTANT_ID for one row.
	 * Every table's matcher reuses the values 1 and 2 without clashing, because each matcher is
	 * consulted separately and knows only its own table's two paths.
	 */
	private static final int CONSTANTS = 1;
	private static final int CONSTANT_ID = 2;

	static {
		// The authority must equal the one inside WAlgerie.CONTENT_URI. The "#" segment accepts
		// digits only, so walgerie/7 yields CONSTANT_ID while walgerie/abc yields NO_MATCH from
		// this matcher.
		MATCHERWAlgerie.addURI(
				"dz.algerie.android.informationLite.Provider", "walgerie",
				CONSTANTS);
		MATCHERWAlgerie.addURI(
				"dz.algerie.android.informationLite.Provider", "walgerie/#",
				CONSTANT_ID);
	}

	/**
	 * Identity column map set by query for collection URIs. With a map set, SQLiteQueryBuilder
	 * rewrites each requested column through it and rejects names that are not keys, and a null
	 * projection selects every mapped column.
	 */
	private static HashMap<String, String> WALGERIE_LIST_PROJECTION;

	static {
		WALGERIE_LIST_PROJECTION = new HashMap<String, String>();
		WALGERIE_LIST_PROJECTION.put(WAlgerie._ID, WAlgerie._ID);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.INDICATIF,
				WAlgerie.INDICATIF);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NOM, WAlgerie.NOM);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NOMARABE,
				WAlgerie.NOMARABE);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.TELEPHONIQUE,
				WAlgerie.TELEPHONIQUE);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DISTALGER,
				WAlgerie.DISTALGER);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NBDAIRAS, WAlgerie.NBDAIRAS);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NBCOMMUNES,
				WAlgerie.NBCOMMUNES);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.SUPERFICIE,
				WAlgerie.SUPERFICIE);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NBHABITANTS,
				WAlgerie.NBHABITANTS);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.POPULATIONMASCULIN,
				WAlgerie.POPULATIONMASCULIN);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.POPULATIONFEMININ,
				WAlgerie.POPULATIONFEMININ);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.TELWILAYA,
				WAlgerie.TELWILAYA);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.FAXWILAYA,
				WAlgerie.FAXWILAYA);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.AEROPORT,
				WAlgerie.AEROPORT);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.SITEWEB,
				WAlgerie.SITEWEB);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTTEL1, WAlgerie.DTTEL1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTFAX1, WAlgerie.DTFAX1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTEMAIL1,
				WAlgerie.DTEMAIL1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTSITEWEB1,
				WAlgerie.DTSITEWEB1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTTET2, WAlgerie.DTTET2);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTFAX2, WAlgerie.DTFAX2);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTEMAIL2,
				WAlgerie.DTEMAIL2);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTSITEWEB2,
				WAlgerie.DTSITEWEB2);
	}
/*******************************************************************************/
// Matchers de la table [WPresentation]
/*******************************************************************************/
	private static final UriMatcher MATCHERWPresentation = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Same 1 and 2 scheme as the WAlgerie codes, scoped to MATCHERWPresentation only.
	 */
	private static final int CONSTANTSPRES = 1;
	private static final int CONSTANT_IDPRES = 2;

	static {
		MATCHERWPresentation.addURI(
				"dz.algerie.android.informationLite.Provider",
				"wpresentation", CONSTANTSPRES);
		MATCHERWPresentation.addURI(
				"dz.algerie.android.informationLite.Provider",
				"wpresentation/#", CONSTANT_IDPRES);
	}

	/**
	 * Only these four columns can be requested through the wpresentation collection URI.
	 */
	private static HashMap<String, String> WPRESENTATION_LIST_PROJECTION;

	static {
		WPRESENTATION_LIST_PROJECTION = new HashMap<String, String>();
		WPRESENTATION_LIST_PROJECTION.put(WPresentation._ID,
				WPresentation._ID);
		WPRESENTATION_LIST_PROJECTION.put(WPresentation.INDICATIF,
				WPresentation.INDICATIF);
		WPRESENTATION_LIST_PROJECTION.put(WPresentation.PRESENTATION_EN,
				WPresentation.PRESENTATION_EN);
		WPRESENTATION_LIST_PROJECTION.put(WPresentation.PRESENTATION_FR,
				WPresentation.PRESENTATION_FR);
	}
/*******************************************************************************/
// Matchers de la table [CAlgerie]
/*******************************************************************************/
	private static final UriMatcher MATCHERCAlgerie = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Collection and single-row codes for MATCHERCAlgerie.
	 */
	private static final int CONSTANTSCAlg = 1;
	private static final int CONSTANT_IDCAlg = 2;

	static {
		MATCHERCAlgerie.addURI(
				"dz.algerie.android.informationLite.Provider", "calgerie",
				CONSTANTSCAlg);
		MATCHERCAlgerie.addURI(
				"dz.algerie.android.informationLite.Provider",
				"calgerie/#", CONSTANT_IDCAlg);
	}

	/**
	 * Lists all eight CAlgerie columns, including Latitude and Longitude, so a null projection on
	 * calgerie returns them all.
	 */
	private static HashMap<String, String> CALGERIE_LIST_PROJECTION;

	static {
		CALGERIE_LIST_PROJECTION = new HashMap<String, String>();
		CALGERIE_LIST_PROJECTION.put(CAlgerie._ID, CAlgerie._ID);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.INDICATIF,
				CAlgerie.INDICATIF);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.DAIRA, CAlgerie.DAIRA);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.COMMUNE,
				CAlgerie.COMMUNE);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.LIBELLE,
				CAlgerie.LIBELLE);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.SITES, CAlgerie.SITES);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.LATITUDE,
				CAlgerie.LATITUDE);
		CALGERIE_LIST_PROJECTION.put(CAlgerie.LONGITUDE,
				CAlgerie.LONGITUDE);
	}
/*******************************************************************************/
// Matchers de la table [Sites]
/*******************************************************************************/
	private static final UriMatcher MATCHERSites = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Collection and single-row codes for MATCHERSites.
	 */
	private static final int CONSTANTSSites = 1;
	private static final int CONSTANT_IDSites = 2;

	static {
		MATCHERSites.addURI("dz.algerie.android.informationLite.Provider",
				"sites", CONSTANTSSites);
		MATCHERSites.addURI("dz.algerie.android.informationLite.Provider",
				"sites/#", CONSTANT_IDSites);
	}

	/**
	 * Only _id, Commune and Libelle are reachable through the sites collection URI.
	 */
	private static HashMap<String, String> SITES_LIST_PROJECTION;

	static {
		SITES_LIST_PROJECTION = new HashMap<String, String>();
		SITES_LIST_PROJECTION.put(Sites._ID, Sites._ID);
		SITES_LIST_PROJECTION.put(Sites.COMMUNE, Sites.COMMUNE);
		SITES_LIST_PROJECTION.put(Sites.LIBELLE, Sites.LIBELLE);
	}
/*******************************************************************************/
// Matchers de la table [Bienvenue]
/*******************************************************************************/
	private static final UriMatcher MATCHERBienvenue = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Collection and single-row codes for MATCHERBienvenue.
	 */
	private static final int CONSTANTSBienv = 1;
	private static final int CONSTANT_IDBienv = 2;

	static {
		MATCHERBienvenue.addURI(
				"dz.algerie.android.informationLite.Provider", "bienvenue",
				CONSTANTSBienv);
		MATCHERBienvenue.addURI(
				"dz.algerie.android.informationLite.Provider",
				"bienvenue/#", CONSTANT_IDBienv);
	}

	/**
	 * Three columns: the row id and the English and French texts.
	 */
	private static HashMap<String, String> BIENVENUE_LIST_PROJECTION;

	static {
		BIENVENUE_LIST_PROJECTION = new HashMap<String, String>();
		BIENVENUE_LIST_PROJECTION.put(Bienvenue._ID, Bienvenue._ID);
		BIENVENUE_LIST_PROJECTION.put(Bienvenue.BIENVENUE_EN,
				Bienvenue.BIENVENUE_EN);
		BIENVENUE_LIST_PROJECTION.put(Bienvenue.BIENVENUE_FR,
				Bienvenue.BIENVENUE_FR);
	}
/*******************************************************************************/
// Matchers de la table [PrincipauxSites]
/*******************************************************************************/
	private static final UriMatcher MATCHERPrincipauxSites = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Collection and single-row codes for MATCHERPrincipauxSites.
	 */
	private static final int CONSTANTSPrincS = 1;
	private static final int CONSTANT_IDPrincS = 2;

	static {
		MATCHERPrincipauxSites.addURI(
				"dz.algerie.android.informationLite.Provider",
				"principauxsites", CONSTANTSPrincS);
		MATCHERPrincipauxSites.addURI(
				"dz.algerie.android.informationLite.Provider",
				"principauxsites/#", CONSTANT_IDPrincS);
	}

	/**
	 * Same column names as PARC_NATIONAUX_LIST_PROJECTION, but kept as a separate map for its own
	 * table.
	 */
	private static HashMap<String, String> PRINCIPAUX_SITES_LIST_PROJECTION;

	static {
		PRINCIPAUX_SITES_LIST_PROJECTION = new HashMap<String, String>();
		PRINCIPAUX_SITES_LIST_PROJECTION.put(PrincipauxSites._ID,
				PrincipauxSites._ID);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(
				PrincipauxSites.REFERENCE, PrincipauxSites.REFERENCE);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(
				PrincipauxSites.DESCRIPTIF_EN, PrincipauxSites.DESCRIPTIF_EN);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(
				PrincipauxSites.DESCRIPTIF_FR, PrincipauxSites.DESCRIPTIF_FR);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(
				PrincipauxSites.IMAGE, PrincipauxSites.IMAGE);
	}
/*******************************************************************************/
// Matchers de la table [ParcNationaux]
/*******************************************************************************/
	private static final UriMatcher MATCHERParcNationaux = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Collection and single-row codes for MATCHERParcNationaux.
	 */
	private static final int CONSTANTSPNat = 1;
	private static final int CONSTANT_IDPNat = 2;

	static {
		MATCHERParcNationaux.addURI(
				"dz.algerie.android.informationLite.Provider",
				"parcnationaux", CONSTANTSPNat);
		MATCHERParcNationaux.addURI(
				"dz.algerie.android.informationLite.Provider",
				"parcnationaux/#", CONSTANT_IDPNat);
	}

	private static HashMap<String, String> PARC_NATIONAUX_LIST_PROJECTION;

	static {
		PARC_NATIONAUX_LIST_PROJECTION = new HashMap<String, String>();
		PARC_NATIONAUX_LIST_PROJECTION.put(ParcNationaux._ID,
				ParcNationaux._ID);
		PARC_NATIONAUX_LIST_PROJECTION.put(ParcNationaux.REFERENCE,
				ParcNationaux.REFERENCE);
		PARC_NATIONAUX_LIST_PROJECTION.put(ParcNationaux.DESCRIPTIF_EN,
				ParcNationaux.DESCRIPTIF_EN);
		PARC_NATIONAUX_LIST_PROJECTION.put(ParcNationaux.DESCRIPTIF_FR,
				ParcNationaux.DESCRIPTIF_FR);
		PARC_NATIONAUX_LIST_PROJECTION.put(ParcNationaux.IMAGE,
				ParcNationaux.IMAGE);
	}
/*******************************************************************************/
// Matchers de la table [Informations]
/*******************************************************************************/
	private static final UriMatcher MATCHERInformations = new UriMatcher(
		UriMatcher.NO_MATCH);
	/**
	 * Collection and single-row codes for MATCHERInformations.
	 */
	private static final int CONSTANTSInfo = 1;
	private static final int CONSTANT_IDInfo = 2;

	static {
		MATCHERInformations.addURI(
				"dz.algerie.android.informationLite.Provider",
				"informations", CONSTANTSInfo);
		MATCHERInformations.addURI(
				"dz.algerie.android.informationLite.Provider",
				"informations/#", CONSTANT_IDInfo);
	}

	/**
	 * Three columns: the row id and the French and English texts.
	 */
	private static HashMap<String, String> INFORMATIONS_LIST_PROJECTION;

	static {
		INFORMATIONS_LIST_PROJECTION = new HashMap<String, String>();
		INFORMATIONS_LIST_PROJECTION.put(Informations._ID,
				Informations._ID);
		INFORMATIONS_LIST_PROJECTION.put(Informations.INFORMATION_FR,
				Informations.INFORMATION_FR);
		INFORMATIONS_LIST_PROJECTION.put(Informations.INFORMATION_EN,
				Informations.INFORMATION_EN);
	}

	/**
	 * Gives code holding the provider instance the database file name and version constant.
	 */
	public String getDbName() {
		return DATABASE_NAME;
	}

	public int getDbVersion() {
		return DATABASE_VERSION;
	}

	@Override
	public boolean onCreate() {
		// DatabaseHelper.onCreate creates no tables, so the file named DATABASE_NAME must already
		// hold them: on the first start the prebuilt file is copied from the assets to the path
		// that the helper opens, and a file already there is left as it is. A failed copy or a
		// null database makes this return false, which reports that the provider failed to start.
		File file = getContext().getDatabasePath(DATABASE_NAME);
		// Files.copy refuses an existing target, so this check both skips the copy on later starts
		// and keeps the copy from failing.
		if (!file.exists()) {
			// try-with-resources closes the asset stream whether or not the copy succeeds.
			try (InputStream in = getContext().getAssets().open(DATABASE_NAME)) {
				// On a fresh install the databases directory may not exist yet, and the copy needs
				// its parent directory in place.
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				return false;
			}
		}
		// The helper opens the file at the same path that getDatabasePath gave above and compares
		// its stored version with DATABASE_VERSION before returning.
		db = new DatabaseHelper(getContext()).getReadableDatabase();
		return db != null;
	}

	/**
	 * Builds one SELECT per call. Example: .../calgerie/12 with null selection and sort is
	 * accepted only by MATCHERCAlgerie, with CONSTANT_IDCAlg, so the table is CAlgerie, no
	 * projection map is set, the filter becomes _id='12' and the order falls back to Indicatif.
	 * For .../calgerie, CALGERIE_LIST_PROJECTION is set instead and no id filter is added.
	 */
	@Override
	public Cursor query(Uri url, String[] projection, String selection,
			String[] selectionArgs, String sort) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(getTableName(url));

		if (isCollectionUri(url)) {
			qb.setProjectionMap(getDefaultProjection(url));
		} else {
			// Path segment 0 is the table path and segment 1 the id. appendWhereEscapeString
			// quotes that id, and the builder joins this filter with any caller selection as
			// (this) AND (selection).
			qb.appendWhere(getIdColumnName() + "=");
			qb.appendWhereEscapeString(url.getPathSegments().get(1));
		}

		String orderBy;

		// Both null and empty sort fall back to the table default; an empty default adds no ORDER
		// BY clause.
		if (TextUtils.isEmpty(sort)) {
			orderBy = getDefaultSortOrder(url);
		} else {
			orderBy = sort;
		}

		// Appel à la méthode SQLiteQueryBuilder#query pour sélectionner
		// un ensemble d'enregistrements.
		Cursor cursor = qb.query(db, projection, selection, selectionArgs,
				null, null, orderBy);		
		// Registers the cursor for change notifications sent on this URI through the content
		// resolver.
		cursor.setNotificationUri(getContext().getContentResolver(), url);

		return cursor;
	}
/******************************************************************************/
//	Non supportée
/******************************************************************************/
	@Override
	public int update(Uri url, ContentValues values, String where,
			String[] whereArgs) {
		// Returns 0 without looking at url or values, so callers see no rows affected for any URI.
		return 0;
	}
/******************************************************************************/
//	Non supportée
/******************************************************************************/
	@Override
	public int delete(Uri url, String where, String[] whereArgs) {
		// Returns 0 for any URI and selection; no row is removed.
		return 0;
	}

	@Override
	public String getType(Uri url) {
		// Every table shares one MIME subtype, and only the dir or item prefix differs.
		// isCollectionUri chooses it, so a URI no matcher accepts is reported with the item type.
		return isCollectionUri(url) ? getCollectionType() : getSingleType();
	}
/******************************************************************************/
//	Non supportée
/******************************************************************************/
	@Override
	public Uri insert(Uri url, ContentValues initialValues) {
		// Callers receive null as the new row URI for any input.
		return null;
	}
/******************************************************************************/
//	Déterminer si c'est une table ou non
/******************************************************************************/
	private boolean isCollectionUri(Uri url) {
		// Finds the matcher that accepts url and returns true only for that matcher's collection
		// code; a URI accepted by none keeps false. Example: .../sites gives CONSTANTSSites, so
		// true; .../sites/3 gives CONSTANT_IDSites, so false.
		boolean resultat = false;
		if (MATCHERWAlgerie.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERWAlgerie.match(url) == CONSTANTS);
		} else if (MATCHERWPresentation.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERWPresentation.match(url) == CONSTANTSPRES);
		} else if (MATCHERCAlgerie.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERCAlgerie.match(url) == CONSTANTSCAlg);
		} else if (MATCHERSites.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERSites.match(url) == CONSTANTSSites);
		} else if (MATCHERBienvenue.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERBienvenue.match(url) == CONSTANTSBienv);
		} else if (MATCHERPrincipauxSites.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERPrincipauxSites.match(url) == CONSTANTSPrincS);
		} else if (MATCHERParcNationaux.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERParcNationaux.match(url) == CONSTANTSPNat);
		} else if (MATCHERInformations.match(url) != UriMatcher.NO_MATCH) {
			resultat = (MATCHERInformations.match(url) == CONSTANTSInfo);
		}
		return resultat;
	}

	private HashMap<String, String> getDefaultProjection(Uri url) {
		// Returns the identity map for url's table, or null when no matcher accepts url, which
		// leaves the builder without a map. The table paths all differ, so at most one branch can
		// match and the branch order does not change the result.
		if (MATCHERWAlgerie.match(url) != UriMatcher.NO_MATCH) {
			return WALGERIE_LIST_PROJECTION;
		} else if (MATCHERWPresentation.match(url) != UriMatcher.NO_MATCH) {
			return WPRESENTATION_LIST_PROJECTION;
		} else if (MATCHERCAlgerie.match(url) != UriMatcher.NO_MATCH) {
			return CALGERIE_LIST_PROJECTION;
		} else if (MATCHERSites.match(url) != UriMatcher.NO_MATCH) {
			return SITES_LIST_PROJECTION;
		} else if (MATCHERBienvenue.match(url) != UriMatcher.NO_MATCH) {
			return BIENVENUE_LIST_PROJECTION;
		} else if (MATCHERPrincipauxSites.match(url) != UriMatcher.NO_MATCH) {
			return PRINCIPAUX_SITES_LIST_PROJECTION;
		} else if (MATCHERParcNationaux.match(url) != UriMatcher.NO_MATCH) {
			return PARC_NATIONAUX_LIST_PROJECTION;
		} else if (MATCHERInformations.match(url) != UriMatcher.NO_MATCH) {
			return INFORMATIONS_LIST_PROJECTION;
		} else {
			return null;
		}

	}

	private String getTableName(Uri url) {
		// Same matcher chain as getDefaultProjection. Adding a table needs a matcher plus a branch
		// here, in getDefaultProjection, in getDefaultSortOrder and in isCollectionUri.
		if (MATCHERWAlgerie.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_WALGERIE;
		} else if (MATCHERWPresentation.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_WPRESENTATION;
		} else if (MATCHERCAlgerie.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_CALGERIE;
		} else if (MATCHERSites.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_SITES;
		} else if (MATCHERBienvenue.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_BIENVENUE;
		} else if (MATCHERPrincipauxSites.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_PRINCIPAUX_SITES;
		} else if (MATCHERParcNationaux.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_PARC_NATIONAUX;
		} else if (MATCHERInformations.match(url) != UriMatcher.NO_MATCH) {
			return DATABASE_TABLE_INFORMATIONS;
		} else {
			return "";
		}
	}

	private String getIdColumnName() {
		// Every table class defines _ID as "_id", so the Sites constant serves as the id column
		// for item URIs on any table.
		return Sites._ID;
	}

	private String getDefaultSortOrder(Uri url) {
		// The returned text is used directly as the ORDER BY clause. WAlgerie, WPresentation and
		// CAlgerie sort on Indicatif and the other tables on _id; Sites has no branch, so it gets
		// the empty string, like an unmatched URI.
		if (MATCHERWAlgerie.match(url) != UriMatcher.NO_MATCH) {
			return WAlgerie.DEFAULT_SORT_ORDER_INDICATIF;
		} else if (MATCHERWPresentation.match(url) != UriMatcher.NO_MATCH) {
			return WAlgerie.DEFAULT_SORT_ORDER_INDICATIF;
		} else if (MATCHERCAlgerie.match(url) != UriMatcher.NO_MATCH) {
			return CAlgerie.DEFAULT_SORT_ORDER_INDICATIF;
		} else if (MATCHERBienvenue.match(url) != UriMatcher.NO_MATCH) {
			return Bienvenue.DEFAULT_SORT_ORDER_ID;
		} else if (MATCHERPrincipauxSites.match(url) != UriMatcher.NO_MATCH) {
			return PrincipauxSites.DEFAULT_SORT_ORDER_ID;
		} else if (MATCHERParcNationaux.match(url) != UriMatcher.NO_MATCH) {
			return ParcNationaux.DEFAULT_SORT_ORDER_ID;
		} else if (MATCHERInformations.match(url) != UriMatcher.NO_MATCH) {
			return Informations.DEFAULT_SORT_ORDER_ID;
		} else {
			return "";
		}
	}

	private String getCollectionType() {
		// Directory MIME type, which getType returns for table paths.
		return "vnd.android.cursor.dir/"
				+ "vnd.algerie.informationLite";
	}

	private String getSingleType() {
		return "vnd.android.cursor.item/"
				+ "vnd.algerie.informationLite";
	}

	/**
	 * Inner, non-static class, so db inside close refers to the provider's own field rather than
	 * to a parameter.
	 */
	private class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {
		}
		/**
		 * Runs when the file's stored version is below DATABASE_VERSION. Its body is empty, so the
		 * helper only records the new version and the existing rows stay as they were.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

		@Override
		public synchronized void close() {
			// Closes the provider's query handle before the helper's own connection; the null
			// check covers a close that happens before onCreate opened it.
			if (db != null)
				db.close();
			super.close();
		}
	}
/*******************************************************************************/
//  Table WAlgerie
/*******************************************************************************/
	public static final class WAlgerie implements BaseColumns {
		/**
		 * Its path, walgerie, is the one MATCHERWAlgerie accepts, and the string constants below
		 * are the SQL column names used by WALGERIE_LIST_PROJECTION.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/walgerie");
		/**
		 * getDefaultSortOrder uses this text as-is as the ORDER BY clause for walgerie and
		 * wpresentation.
		 */
		public static final String DEFAULT_SORT_ORDER_INDICATIF = "Indicatif";
		/**
		 * Redeclares BaseColumns._ID with the same "_id" value, so either constant names the same
		 * column.
		 */
		public static final String _ID = "_id";
		public static final String INDICATIF = "Indicatif";
		public static final String NOM = "Nom";
		public static final String NOMARABE = "NomArabe";
		public static final String TELEPHONIQUE = "Telephonique";
		public static final String DISTALGER = "DistAlger";
		public static final String NBDAIRAS = "NbDairas";
		public static final String NBCOMMUNES = "NbCommunes";
		public static final String SUPERFICIE = "Superficie";
		public static final String NBHABITANTS = "NbHabitants";
		public static final String POPULATIONMASCULIN = "PopulationMasculin";
		public static final String POPULATIONFEMININ = "PopulationFeminin";
		public static final String TELWILAYA = "TelWilaya";
		public static final String FAXWILAYA = "FaxWilaya";
		public static final String AEROPORT = "Aeroport";
		public static final String SITEWEB = "SiteWeb";
		public static final String DTTEL1 = "DTTel1";
		public static final String DTFAX1 = "DTFax1";
		public static final String DTEMAIL1 = "DTEmail1";
		public static final String DTSITEWEB1 = "DTSiteWeb1";
		public static final String DTTET2 = "DTTel2";
		public static final String DTFAX2 = "DTFax2";
		public static final String DTEMAIL2 = "DTEmail2";
		public static final String DTSITEWEB2 = "DTSiteWeb2";
		/**
		 * ORDER BY text on the Nom column, which callers can pass as the sort argument of query to
		 * override the Indicatif default.
		 */
		public static final String DEFAULT_SORT_ORDER_NOM = "Nom";
	}
/*******************************************************************************/
//  Table WPresentation
/*******************************************************************************/
	public static final class WPresentation implements BaseColumns {
		/**
		 * Its path, wpresentation, is the one MATCHERWPresentation accepts; the four column names
		 * here are the keys of WPRESENTATION_LIST_PROJECTION.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/wpresentation");
		public static final String DEFAULT_SORT_ORDER_INDICATIF = "Indicatif";
		public static final String _ID = "_id";
		public static final String INDICATIF = "Indicatif";
		public static final String PRESENTATION_EN = "Presentation_EN";
		public static final String PRESENTATION_FR = "Presentation_FR";

	}
/*******************************************************************************/
//  Table CAlgerie
/*******************************************************************************/
	public static final class CAlgerie implements BaseColumns {
		/**
		 * Its path, calgerie, is the one MATCHERCAlgerie accepts; unsorted queries order by the
		 * Indicatif column.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/calgerie");
		public static final String DEFAULT_SORT_ORDER_INDICATIF = "Indicatif";
		public static final String _ID = "_id";
		public static final String INDICATIF = "Indicatif";
		public static final String DAIRA = "Daira";
		public static final String COMMUNE = "Commune";
		public static final String LIBELLE = "Libelle";
		public static final String SITES = "Sites";
		public static final String LATITUDE = "Latitude";
		public static final String LONGITUDE = "Longitude";
	}
/*******************************************************************************/
//  Table Sites
/*******************************************************************************/
	public static final class Sites implements BaseColumns {
		/**
		 * Its path, sites, is the one MATCHERSites accepts. query never applies
		 * DEFAULT_SORT_ORDER_ID here, so callers who want _id order must pass it as sort.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/sites");
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
		public static final String _ID = "_id";
		public static final String COMMUNE = "Commune";
		public static final String LIBELLE = "Libelle";

	}
/*******************************************************************************/
//  Table Bienvenue
/*******************************************************************************/
	public static final class Bienvenue implements BaseColumns {
		/**
		 * Its path, bienvenue, is the one MATCHERBienvenue accepts; unsorted queries use
		 * DEFAULT_SORT_ORDER_ID, which is _id.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/bienvenue");
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
		public static final String _ID = "_id";
		public static final String BIENVENUE_EN = "Bienvenue_EN";
		public static final String BIENVENUE_FR = "Bienvenue_FR";
	}
/*******************************************************************************/
//  Table PrincipauxSites
/*******************************************************************************/
	public static final class PrincipauxSites implements
			BaseColumns {
		/**
		 * Its path, principauxsites, is the one MATCHERPrincipauxSites accepts; the column names
		 * equal those of ParcNationaux, but the two are separate tables with separate matchers and
		 * maps.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/principauxsites");
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
		public static final String _ID = "_id";
		public static final String REFERENCE = "Reference";
		public static final String DESCRIPTIF_EN = "Descriptif_EN";
		public static final String DESCRIPTIF_FR = "Descriptif_FR";
		public static final String IMAGE = "Image";
	}
/*******************************************************************************/
//  Table ParcNationaux
/*******************************************************************************/
	public static final class ParcNationaux implements
			BaseColumns {
		/**
		 * Its path, parcnationaux, is the one MATCHERParcNationaux accepts; unsorted queries order
		 * by _id.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/parcnationaux");
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
		public static final String _ID = "_id";
		public static final String REFERENCE = "Reference";
		public static final String DESCRIPTIF_EN = "Descriptif_EN";
		public static final String DESCRIPTIF_FR = "Descriptif_FR";
		public static final String IMAGE = "Image";
	}
/*******************************************************************************/
//  Table Informations
/*******************************************************************************/
	public static final class Informations implements BaseColumns {
		/**
		 * Its path, informations, is the one MATCHERInformations accepts; unsorted queries order
		 * by _id, and its table name constant is public, unlike the others.
		 */
		public static final Uri CONTENT_URI = Uri
				.parse("content://dz.algerie.android.informationLite.Provider/informations");
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
		public static final String _ID = "_id";
		public static final String INFORMATION_FR = "Information_FR";
		public static final String INFORMATION_EN = "Information_EN";
	}
}
