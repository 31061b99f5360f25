/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Infosystem;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.MetamodelRepository;
import de.dalrivex.erp.metamodel.schema.PolymorphicReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Repository</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl#getDatabases <em>Databases</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl#getInfosystems <em>Infosystems</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl#getPolymorphs <em>Polymorphs</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MetamodelRepositoryImpl extends MinimalEObjectImpl.Container implements MetamodelRepository {
	/**
	 * The cached value of the '{@link #getDatabases() <em>Databases</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatabases()
	 * @generated
	 * @ordered
	 */
	protected EList<Database> databases;

	/**
	 * The cached value of the '{@link #getInfosystems() <em>Infosystems</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfosystems()
	 * @generated
	 * @ordered
	 */
	protected EList<Infosystem> infosystems;

	/**
	 * The cached value of the '{@link #getPolymorphs() <em>Polymorphs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPolymorphs()
	 * @generated
	 * @ordered
	 */
	protected EList<PolymorphicReference> polymorphs;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MetamodelRepositoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.METAMODEL_REPOSITORY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Database> getDatabases() {
		if (databases == null) {
			databases = new EObjectContainmentEList<Database>(Database.class, this, MetamodelPackage.METAMODEL_REPOSITORY__DATABASES);
		}
		return databases;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Infosystem> getInfosystems() {
		if (infosystems == null) {
			infosystems = new EObjectContainmentEList<Infosystem>(Infosystem.class, this, MetamodelPackage.METAMODEL_REPOSITORY__INFOSYSTEMS);
		}
		return infosystems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<PolymorphicReference> getPolymorphs() {
		if (polymorphs == null) {
			polymorphs = new EObjectContainmentEList<PolymorphicReference>(PolymorphicReference.class, this, MetamodelPackage.METAMODEL_REPOSITORY__POLYMORPHS);
		}
		return polymorphs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetamodelPackage.METAMODEL_REPOSITORY__DATABASES:
				return ((InternalEList<?>)getDatabases()).basicRemove(otherEnd, msgs);
			case MetamodelPackage.METAMODEL_REPOSITORY__INFOSYSTEMS:
				return ((InternalEList<?>)getInfosystems()).basicRemove(otherEnd, msgs);
			case MetamodelPackage.METAMODEL_REPOSITORY__POLYMORPHS:
				return ((InternalEList<?>)getPolymorphs()).basicRemove(otherEnd, msgs);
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
			case MetamodelPackage.METAMODEL_REPOSITORY__DATABASES:
				return getDatabases();
			case MetamodelPackage.METAMODEL_REPOSITORY__INFOSYSTEMS:
				return getInfosystems();
			case MetamodelPackage.METAMODEL_REPOSITORY__POLYMORPHS:
				return getPolymorphs();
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
			case MetamodelPackage.METAMODEL_REPOSITORY__DATABASES:
				getDatabases().clear();
				getDatabases().addAll((Collection<? extends Database>)newValue);
				return;
			case MetamodelPackage.METAMODEL_REPOSITORY__INFOSYSTEMS:
				getInfosystems().clear();
				getInfosystems().addAll((Collection<? extends Infosystem>)newValue);
				return;
			case MetamodelPackage.METAMODEL_REPOSITORY__POLYMORPHS:
				getPolymorphs().clear();
				getPolymorphs().addAll((Collection<? extends PolymorphicReference>)newValue);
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
			case MetamodelPackage.METAMODEL_REPOSITORY__DATABASES:
				getDatabases().clear();
				return;
			case MetamodelPackage.METAMODEL_REPOSITORY__INFOSYSTEMS:
				getInfosystems().clear();
				return;
			case MetamodelPackage.METAMODEL_REPOSITORY__POLYMORPHS:
				getPolymorphs().clear();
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
			case MetamodelPackage.METAMODEL_REPOSITORY__DATABASES:
				return databases != null && !databases.isEmpty();
			case MetamodelPackage.METAMODEL_REPOSITORY__INFOSYSTEMS:
				return infosystems != null && !infosystems.isEmpty();
			case MetamodelPackage.METAMODEL_REPOSITORY__POLYMORPHS:
				return polymorphs != null && !polymorphs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MetamodelRepositoryImpl
