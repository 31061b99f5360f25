/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.ABASText;
import de.dalrivex.erp.metamodel.schema.Encoding;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import org.eclipse.emf.common.notify.Notification;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>ABAS Text</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl#getN <em>N</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl#getEncoding <em>Encoding</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl#isTrim <em>Trim</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl#isMultiline <em>Multiline</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl#isNormed <em>Normed</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ABASTextImpl extends MinimalEObjectImpl.Container implements ABASText {
	/**
	 * The default value of the '{@link #getN() <em>N</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getN()
	 * @generated
	 * @ordered
	 */
	protected static final int N_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getN() <em>N</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getN()
	 * @generated
	 * @ordered
	 */
	protected int n = N_EDEFAULT;

	/**
	 * The default value of the '{@link #getEncoding() <em>Encoding</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncoding()
	 * @generated
	 * @ordered
	 */
	protected static final Encoding ENCODING_EDEFAULT = Encoding.UTF8;

	/**
	 * The cached value of the '{@link #getEncoding() <em>Encoding</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncoding()
	 * @generated
	 * @ordered
	 */
	protected Encoding encoding = ENCODING_EDEFAULT;

	/**
	 * The default value of the '{@link #isTrim() <em>Trim</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTrim()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TRIM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTrim() <em>Trim</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTrim()
	 * @generated
	 * @ordered
	 */
	protected boolean trim = TRIM_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultiline() <em>Multiline</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultiline()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MULTILINE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultiline() <em>Multiline</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultiline()
	 * @generated
	 * @ordered
	 */
	protected boolean multiline = MULTILINE_EDEFAULT;

	/**
	 * The default value of the '{@link #isNormed() <em>Normed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNormed()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NORMED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNormed() <em>Normed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNormed()
	 * @generated
	 * @ordered
	 */
	protected boolean normed = NORMED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ABASTextImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.ABAS_TEXT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getN() {
		return n;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setN(int newN) {
		int oldN = n;
		n = newN;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ABAS_TEXT__N, oldN, n));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Encoding getEncoding() {
		return encoding;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setEncoding(Encoding newEncoding) {
		Encoding oldEncoding = encoding;
		encoding = newEncoding == null ? ENCODING_EDEFAULT : newEncoding;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ABAS_TEXT__ENCODING, oldEncoding, encoding));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isTrim() {
		return trim;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTrim(boolean newTrim) {
		boolean oldTrim = trim;
		trim = newTrim;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ABAS_TEXT__TRIM, oldTrim, trim));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isMultiline() {
		return multiline;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMultiline(boolean newMultiline) {
		boolean oldMultiline = multiline;
		multiline = newMultiline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ABAS_TEXT__MULTILINE, oldMultiline, multiline));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isNormed() {
		return normed;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNormed(boolean newNormed) {
		boolean oldNormed = normed;
		normed = newNormed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ABAS_TEXT__NORMED, oldNormed, normed));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetamodelPackage.ABAS_TEXT__N:
				return getN();
			case MetamodelPackage.ABAS_TEXT__ENCODING:
				return getEncoding();
			case MetamodelPackage.ABAS_TEXT__TRIM:
				return isTrim();
			case MetamodelPackage.ABAS_TEXT__MULTILINE:
				return isMultiline();
			case MetamodelPackage.ABAS_TEXT__NORMED:
				return isNormed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetamodelPackage.ABAS_TEXT__N:
				setN((Integer)newValue);
				return;
			case MetamodelPackage.ABAS_TEXT__ENCODING:
				setEncoding((Encoding)newValue);
				return;
			case MetamodelPackage.ABAS_TEXT__TRIM:
				setTrim((Boolean)newValue);
				return;
			case MetamodelPackage.ABAS_TEXT__MULTILINE:
				setMultiline((Boolean)newValue);
				return;
			case MetamodelPackage.ABAS_TEXT__NORMED:
				setNormed((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MetamodelPackage.ABAS_TEXT__N:
				setN(N_EDEFAULT);
				return;
			case MetamodelPackage.ABAS_TEXT__ENCODING:
				setEncoding(ENCODING_EDEFAULT);
				return;
			case MetamodelPackage.ABAS_TEXT__TRIM:
				setTrim(TRIM_EDEFAULT);
				return;
			case MetamodelPackage.ABAS_TEXT__MULTILINE:
				setMultiline(MULTILINE_EDEFAULT);
				return;
			case MetamodelPackage.ABAS_TEXT__NORMED:
				setNormed(NORMED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MetamodelPackage.ABAS_TEXT__N:
				return n != N_EDEFAULT;
			case MetamodelPackage.ABAS_TEXT__ENCODING:
				return encoding != ENCODING_EDEFAULT;
			case MetamodelPackage.ABAS_TEXT__TRIM:
				return trim != TRIM_EDEFAULT;
			case MetamodelPackage.ABAS_TEXT__MULTILINE:
				return multiline != MULTILINE_EDEFAULT;
			case MetamodelPackage.ABAS_TEXT__NORMED:
				return normed != NORMED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (n: ");
		result.append(n);
		result.append(", encoding: ");
		result.append(encoding);
		result.append(", trim: ");
		result.append(trim);
		result.append(", multiline: ");
		result.append(multiline);
		result.append(", normed: ");
		result.append(normed);
		result.append(')');
		return result.toString();
	}

} //ABASTextImpl
