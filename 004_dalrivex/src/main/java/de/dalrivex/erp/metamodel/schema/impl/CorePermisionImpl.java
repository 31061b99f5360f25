/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.CorePermision;
import de.dalrivex.erp.metamodel.schema.GroupSelectability;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import org.eclipse.emf.common.notify.Notification;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Core Permision</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.CorePermisionImpl#getConfigurationVariable <em>Configuration Variable</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.CorePermisionImpl#getSelectability <em>Selectability</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CorePermisionImpl extends MinimalEObjectImpl.Container implements CorePermision {
	/**
	 * The default value of the '{@link #getConfigurationVariable() <em>Configuration Variable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationVariable()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_VARIABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigurationVariable() <em>Configuration Variable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationVariable()
	 * @generated
	 * @ordered
	 */
	protected String configurationVariable = CONFIGURATION_VARIABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSelectability() <em>Selectability</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectability()
	 * @generated
	 * @ordered
	 */
	protected static final GroupSelectability SELECTABILITY_EDEFAULT = GroupSelectability.ONLY_IN_NEW_MODE;

	/**
	 * The cached value of the '{@link #getSelectability() <em>Selectability</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectability()
	 * @generated
	 * @ordered
	 */
	protected GroupSelectability selectability = SELECTABILITY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CorePermisionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.CORE_PERMISION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getConfigurationVariable() {
		return configurationVariable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setConfigurationVariable(String newConfigurationVariable) {
		String oldConfigurationVariable = configurationVariable;
		configurationVariable = newConfigurationVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.CORE_PERMISION__CONFIGURATION_VARIABLE, oldConfigurationVariable, configurationVariable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public GroupSelectability getSelectability() {
		return selectability;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSelectability(GroupSelectability newSelectability) {
		GroupSelectability oldSelectability = selectability;
		selectability = newSelectability == null ? SELECTABILITY_EDEFAULT : newSelectability;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.CORE_PERMISION__SELECTABILITY, oldSelectability, selectability));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MetamodelPackage.CORE_PERMISION__CONFIGURATION_VARIABLE:
				return getConfigurationVariable();
			case MetamodelPackage.CORE_PERMISION__SELECTABILITY:
				return getSelectability();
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
			case MetamodelPackage.CORE_PERMISION__CONFIGURATION_VARIABLE:
				setConfigurationVariable((String)newValue);
				return;
			case MetamodelPackage.CORE_PERMISION__SELECTABILITY:
				setSelectability((GroupSelectability)newValue);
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
			case MetamodelPackage.CORE_PERMISION__CONFIGURATION_VARIABLE:
				setConfigurationVariable(CONFIGURATION_VARIABLE_EDEFAULT);
				return;
			case MetamodelPackage.CORE_PERMISION__SELECTABILITY:
				setSelectability(SELECTABILITY_EDEFAULT);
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
			case MetamodelPackage.CORE_PERMISION__CONFIGURATION_VARIABLE:
				return CONFIGURATION_VARIABLE_EDEFAULT == null ? configurationVariable != null : !CONFIGURATION_VARIABLE_EDEFAULT.equals(configurationVariable);
			case MetamodelPackage.CORE_PERMISION__SELECTABILITY:
				return selectability != SELECTABILITY_EDEFAULT;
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
		result.append(" (configurationVariable: ");
		result.append(configurationVariable);
		result.append(", selectability: ");
		result.append(selectability);
		result.append(')');
		return result.toString();
	}

} //CorePermisionImpl
