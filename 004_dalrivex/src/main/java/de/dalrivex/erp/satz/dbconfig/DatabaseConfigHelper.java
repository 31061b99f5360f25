package de.dalrivex.erp.satz.dbconfig;

import de.dalrivex.ceks.jedp.EDPEditor;

/**
 * 
 * Helper class with constants and utility methods for evaluating additional database number and names.
 */
public class DatabaseConfigHelper {
	static final int MAX_ADDDB = 60;

	/**
	 * @return the fieldname for the additional database configuration field with the given basename and the given
	 *         index.
	 */
	static String buildAddDBFieldName(String basename, int index) {
		// Slot 1 uses the bare name, e.g. "zdname"; slot 5 gives "zdname5".
		if (index == 1)
			return basename;
		else
			return basename + index;
	}

	/**
	 * @return the additional database number for the additional database, which has the given name (not case
	 *         sensitive). If addDBName was not found, -1 is returned.
	 * @throws Exception if the additional db was already configured as additional database with less groups than
	 *           requiredGroupCount.
	 */
	static int findAddDBNameInCompanyData(EDPEditor companyData, String addDBName, int requiredGroupCount)
			throws Exception {
		// Both sides are uppercased, so "resource" matches a stored "RESOURCE". The first matching
		// slot wins.
		final String addDbUpper = addDBName.toUpperCase();
		for (int adddbno = 1;adddbno <= MAX_ADDDB;adddbno++) {
			// found our database?
			if (addDbUpper.equals(companyData.getFieldVal(buildAddDBFieldName("zdname", adddbno)).toUpperCase())) {
				// A name match with too few groups is an error rather than a fallback to a free
				// slot, so one database is never configured in two slots.
				if (getMaxAddDBGroupCount(adddbno) < requiredGroupCount)
					throw new Exception("additional db '" + addDBName
							+ "' is already configured as additional database number " + adddbno + ", which has only "
							+ getMaxAddDBGroupCount(adddbno) + " groups!");
				else
					return adddbno;
			}
		}
		return -1;
	}

	/**
	 * @return the maximum number of configurable additional groups for the additional database with the given number
	 *         (adddbnr).
	 */
	static int getMaxAddDBGroupCount(int adddbnr) {
		// Slots 31 and above hold 20 groups; slots 1-30 hold 10.
		if (adddbnr >= 31)
			return 20;
		else
			return 10;
	}

	/**
	 * @return the primary database number for the given additional database number (1-60), otherwise -1.
	 */
	static int getDBNoForAdditionalDBNo(int addDBNo) {
		if (addDBNo < 1 || addDBNo > 60)
			return -1;

		// Worked values: 1→15, 2→18, 10→26, 11→29, 19→37, 20→41, 30→51, 31→71, 40→80, 41→160,
		// 60→179.
		if (addDBNo == 1)
			return 15;
		else if (addDBNo <= 10)
			return 16 + addDBNo;
		else if (addDBNo <= 19)
			return 18 + addDBNo;
		else if (addDBNo <= 30)
			return 21 + addDBNo;
		else if (addDBNo <= 40)
			return 40 + addDBNo;
		else
			return 119 + addDBNo;
	}

}
