package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.EDPTools;

import java.util.Collection;
import java.util.List;

/**
 * Conversions of the EDP protocol for the query descriptors.
 */
public final class InternalTools {

	private InternalTools() {
	}

	public static String boolean2Token(boolean value) {
		return value ? "1" : "0";
	}

	/**
	 * @return the items joined by {@code delim}; "" for null or none
	 */
	public static CharSequence array2String(String[] items, char delim) {
		return EDPTools.fieldArray2String(items, delim);
	}

	public static CharSequence collection2String(Collection<String> items, char delim) {
		return array2String(items == null ? null : items.toArray(new String[items.size()]), delim);
	}

	public static String[] charSequenceList2Array(List<? extends CharSequence> list) {
		String[] array = new String[list.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = list.get(i) == null ? null : list.get(i).toString();
		}
		return array;
	}
}
