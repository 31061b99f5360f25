/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.FieldReference;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Field Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldReferenceImpl#getReferencedField <em>Referenced Field</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldReferenceImpl#getOverriddenAttributes <em>Overridden Attributes</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FieldReferenceImpl extends MinimalEObjectImpl.Container implements FieldReference {
	/**
	 * The cached value of the '{@link #getReferencedField() <em>Referenced Field</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferencedField()
	 * @generated
	 * @ordered
	 */
	protected Element referencedField;

	/**
	 * The cached value of the '{@link #getOverriddenAttributes() <em>Overridden Attributes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOverriddenAttributes()
	 * @generated
	 * @ordered
	 */
	protected Element overriddenAttributes;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FieldReferenceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.FIELD_REFERENCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Element getReferencedField() {
		if (referencedField != null && referencedField.eIsProxy()) {
			InternalEObject oldReferencedField = (InternalEObject)referencedField;
			referencedField = (Element)eResolveProxy(oldReferencedField);
			if (referencedField != oldReferencedField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MetamodelPackage.FIELD_REFERENCE__REFERENCED_FIELD, oldReferencedField, referencedField));
			}
		}
		return referencedField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element basicGetReferencedField() {
		return referencedField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setReferencedField(Element newReferencedField) {
		Element oldReferencedField = referencedField;
		referencedField = newReferencedField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.FIELD_REFERENCE__REFERENCED_FIELD, oldReferencedField, referencedField));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Element getOverriddenAttributes() {
		return overriddenAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOverriddenAttributes(Element newOverriddenAttributes, NotificationChain msgs) {
		Element oldOverriddenAttributes = overriddenAttributes;
		overriddenAttributes = newOverriddenAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES, oldOverriddenAttributes, newOverriddenAttributes);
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
	public void setOverriddenAttributes(Element newOverriddenAttributes) {
		if (newOverriddenAttributes != overriddenAttributes) {
			NotificationChain msgs = null;
			if (overriddenAttributes != null)
				msgs = ((InternalEObject)overriddenAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES, null, msgs);
			if (newOverriddenAttributes != null)
				msgs = ((InternalEObject)newOverriddenAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES, null, msgs);
			msgs = basicSetOverriddenAttributes(newOverriddenAttributes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES, newOverriddenAttributes, newOverriddenAttributes));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES:
				return basicSetOverriddenAttributes(null, msgs);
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
			case MetamodelPackage.FIELD_REFERENCE__REFERENCED_FIELD:
				if (resolve) return getReferencedField();
				return basicGetReferencedField();
			case MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES:
				return getOverriddenAttributes();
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
			case MetamodelPackage.FIELD_REFERENCE__REFERENCED_FIELD:
				setReferencedField((Element)newValue);
				return;
			case MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES:
				setOverriddenAttributes((Element)newValue);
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
			case MetamodelPackage.FIELD_REFERENCE__REFERENCED_FIELD:
				setReferencedField((Element)null);
				return;
			case MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES:
				setOverriddenAttributes((Element)null);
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
			case MetamodelPackage.FIELD_REFERENCE__REFERENCED_FIELD:
				return referencedField != null;
			case MetamodelPackage.FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES:
				return overriddenAttributes != null;
		}
		return super.eIsSet(featureID);
	}

} //FieldReferenceImpl
