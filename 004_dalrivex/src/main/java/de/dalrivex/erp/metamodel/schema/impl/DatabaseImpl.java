/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.CorePermision;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Key;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Database</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#getKeys <em>Keys</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#getNumber <em>Number</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#getAbbreviation <em>Abbreviation</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#isUserDefinable <em>User Definable</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#getType <em>Type</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#getPermissions <em>Permissions</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#isIsMasterData <em>Is Master Data</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl#getClassname <em>Classname</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DatabaseImpl extends IStructuredElementImpl implements Database {
	/**
	 * The cached value of the '{@link #getKeys() <em>Keys</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeys()
	 * @generated
	 * @ordered
	 */
	protected EList<Key> keys;

	/**
	 * The default value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected static final int NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected int number = NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getAbbreviation() <em>Abbreviation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbbreviation()
	 * @generated
	 * @ordered
	 */
	protected static final String ABBREVIATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAbbreviation() <em>Abbreviation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbbreviation()
	 * @generated
	 * @ordered
	 */
	protected String abbreviation = ABBREVIATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserDefinable() <em>User Definable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUserDefinable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USER_DEFINABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUserDefinable() <em>User Definable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUserDefinable()
	 * @generated
	 * @ordered
	 */
	protected boolean userDefinable = USER_DEFINABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPermissions() <em>Permissions</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPermissions()
	 * @generated
	 * @ordered
	 */
	protected CorePermision permissions;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsMasterData() <em>Is Master Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsMasterData()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_MASTER_DATA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsMasterData() <em>Is Master Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsMasterData()
	 * @generated
	 * @ordered
	 */
	protected boolean isMasterData = IS_MASTER_DATA_EDEFAULT;

	/**
	 * The default value of the '{@link #getClassname() <em>Classname</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassname()
	 * @generated
	 * @ordered
	 */
	protected static final String CLASSNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassname() <em>Classname</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassname()
	 * @generated
	 * @ordered
	 */
	protected String classname = CLASSNAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DatabaseImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.DATABASE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Key> getKeys() {
		if (keys == null) {
			keys = new EObjectContainmentWithInverseEList<Key>(Key.class, this, MetamodelPackage.DATABASE__KEYS, MetamodelPackage.KEY__DATABASE);
		}
		return keys;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getNumber() {
		return number;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNumber(int newNumber) {
		int oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__NUMBER, oldNumber, number));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getAbbreviation() {
		return abbreviation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAbbreviation(String newAbbreviation) {
		String oldAbbreviation = abbreviation;
		abbreviation = newAbbreviation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__ABBREVIATION, oldAbbreviation, abbreviation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isUserDefinable() {
		return userDefinable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUserDefinable(boolean newUserDefinable) {
		boolean oldUserDefinable = userDefinable;
		userDefinable = newUserDefinable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__USER_DEFINABLE, oldUserDefinable, userDefinable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CorePermision getPermissions() {
		return permissions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPermissions(CorePermision newPermissions, NotificationChain msgs) {
		CorePermision oldPermissions = permissions;
		permissions = newPermissions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__PERMISSIONS, oldPermissions, newPermissions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPermissions(CorePermision newPermissions) {
		if (newPermissions != permissions) {
			NotificationChain msgs = null;
			if (permissions != null)
				msgs = ((InternalEObject)permissions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.DATABASE__PERMISSIONS, null, msgs);
			if (newPermissions != null)
				msgs = ((InternalEObject)newPermissions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.DATABASE__PERMISSIONS, null, msgs);
			msgs = basicSetPermissions(newPermissions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__PERMISSIONS, newPermissions, newPermissions));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__HIDDEN, oldHidden, hidden));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isIsMasterData() {
		return isMasterData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIsMasterData(boolean newIsMasterData) {
		boolean oldIsMasterData = isMasterData;
		isMasterData = newIsMasterData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__IS_MASTER_DATA, oldIsMasterData, isMasterData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getClassname() {
		return classname;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setClassname(String newClassname) {
		String oldClassname = classname;
		classname = newClassname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.DATABASE__CLASSNAME, oldClassname, classname));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetamodelPackage.DATABASE__KEYS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getKeys()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetamodelPackage.DATABASE__KEYS:
				return ((InternalEList<?>)getKeys()).basicRemove(otherEnd, msgs);
			case MetamodelPackage.DATABASE__PERMISSIONS:
				return basicSetPermissions(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetamodelPackage.DATABASE__KEYS:
				return getKeys();
			case MetamodelPackage.DATABASE__NUMBER:
				return getNumber();
			case MetamodelPackage.DATABASE__ABBREVIATION:
				return getAbbreviation();
			case MetamodelPackage.DATABASE__USER_DEFINABLE:
				return isUserDefinable();
			case MetamodelPackage.DATABASE__TYPE:
				return getType();
			case MetamodelPackage.DATABASE__PERMISSIONS:
				return getPermissions();
			case MetamodelPackage.DATABASE__HIDDEN:
				return isHidden();
			case MetamodelPackage.DATABASE__IS_MASTER_DATA:
				return isIsMasterData();
			case MetamodelPackage.DATABASE__CLASSNAME:
				return getClassname();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MetamodelPackage.DATABASE__KEYS:
				getKeys().clear();
				getKeys().addAll((Collection<? extends Key>)newValue);
				return;
			case MetamodelPackage.DATABASE__NUMBER:
				setNumber((Integer)newValue);
				return;
			case MetamodelPackage.DATABASE__ABBREVIATION:
				setAbbreviation((String)newValue);
				return;
			case MetamodelPackage.DATABASE__USER_DEFINABLE:
				setUserDefinable((Boolean)newValue);
				return;
			case MetamodelPackage.DATABASE__TYPE:
				setType((String)newValue);
				return;
			case MetamodelPackage.DATABASE__PERMISSIONS:
				setPermissions((CorePermision)newValue);
				return;
			case MetamodelPackage.DATABASE__HIDDEN:
				setHidden((Boolean)newValue);
				return;
			case MetamodelPackage.DATABASE__IS_MASTER_DATA:
				setIsMasterData((Boolean)newValue);
				return;
			case MetamodelPackage.DATABASE__CLASSNAME:
				setClassname((String)newValue);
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
			case MetamodelPackage.DATABASE__KEYS:
				getKeys().clear();
				return;
			case MetamodelPackage.DATABASE__NUMBER:
				setNumber(NUMBER_EDEFAULT);
				return;
			case MetamodelPackage.DATABASE__ABBREVIATION:
				setAbbreviation(ABBREVIATION_EDEFAULT);
				return;
			case MetamodelPackage.DATABASE__USER_DEFINABLE:
				setUserDefinable(USER_DEFINABLE_EDEFAULT);
				return;
			case MetamodelPackage.DATABASE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case MetamodelPackage.DATABASE__PERMISSIONS:
				setPermissions((CorePermision)null);
				return;
			case MetamodelPackage.DATABASE__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case MetamodelPackage.DATABASE__IS_MASTER_DATA:
				setIsMasterData(IS_MASTER_DATA_EDEFAULT);
				return;
			case MetamodelPackage.DATABASE__CLASSNAME:
				setClassname(CLASSNAME_EDEFAULT);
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
			case MetamodelPackage.DATABASE__KEYS:
				return keys != null && !keys.isEmpty();
			case MetamodelPackage.DATABASE__NUMBER:
				return number != NUMBER_EDEFAULT;
			case MetamodelPackage.DATABASE__ABBREVIATION:
				return ABBREVIATION_EDEFAULT == null ? abbreviation != null : !ABBREVIATION_EDEFAULT.equals(abbreviation);
			case MetamodelPackage.DATABASE__USER_DEFINABLE:
				return userDefinable != USER_DEFINABLE_EDEFAULT;
			case MetamodelPackage.DATABASE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case MetamodelPackage.DATABASE__PERMISSIONS:
				return permissions != null;
			case MetamodelPackage.DATABASE__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
			case MetamodelPackage.DATABASE__IS_MASTER_DATA:
				return isMasterData != IS_MASTER_DATA_EDEFAULT;
			case MetamodelPackage.DATABASE__CLASSNAME:
				return CLASSNAME_EDEFAULT == null ? classname != null : !CLASSNAME_EDEFAULT.equals(classname);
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
		result.append(" (number: ");
		result.append(number);
		result.append(", abbreviation: ");
		result.append(abbreviation);
		result.append(", userDefinable: ");
		result.append(userDefinable);
		result.append(", type: ");
		result.append(type);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", isMasterData: ");
		result.append(isMasterData);
		result.append(", classname: ");
		result.append(classname);
		result.append(')');
		return result.toString();
	}

} //DatabaseImpl
