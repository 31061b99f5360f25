/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.ABASPeriod;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>ABAS Period</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ABASPeriodImpl extends MinimalEObjectImpl.Container implements ABASPeriod {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ABASPeriodImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.ABAS_PERIOD;
	}

} //ABASPeriodImpl
