/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.ABASResource;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>ABAS Resource</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ABASResourceImpl extends MinimalEObjectImpl.Container implements ABASResource {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ABASResourceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.ABAS_RESOURCE;
	}

} //ABASResourceImpl
