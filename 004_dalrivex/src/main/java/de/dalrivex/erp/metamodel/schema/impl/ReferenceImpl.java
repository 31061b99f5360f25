/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.FieldReference;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.Reference;
import de.dalrivex.erp.metamodel.schema.Structure;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl#getReferencedStructure <em>Referenced Structure</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl#getDefaultOverrridenAttributes <em>Default Overrriden Attributes</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl#getReferencedDatabase <em>Referenced Database</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReferenceImpl extends ElementImpl implements Reference {
	/**
	 * The cached value of the '{@link #getReferencedStructure() <em>Referenced Structure</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferencedStructure()
	 * @generated
	 * @ordered
	 */
	protected Structure referencedStructure;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultOverrridenAttributes() <em>Default Overrriden Attributes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultOverrridenAttributes()
	 * @generated
	 * @ordered
	 */
	protected Element defaultOverrridenAttributes;

	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFields()
	 * @generated
	 * @ordered
	 */
	protected EList<FieldReference> fields;

	/**
	 * The cached value of the '{@link #getReferencedDatabase() <em>Referenced Database</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferencedDatabase()
	 * @generated
	 * @ordered
	 */
	protected Database referencedDatabase;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReferenceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.REFERENCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Structure getReferencedStructure() {
		if (referencedStructure != null && referencedStructure.eIsProxy()) {
			InternalEObject oldReferencedStructure = (InternalEObject)referencedStructure;
			referencedStructure = (Structure)eResolveProxy(oldReferencedStructure);
			if (referencedStructure != oldReferencedStructure) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MetamodelPackage.REFERENCE__REFERENCED_STRUCTURE, oldReferencedStructure, referencedStructure));
			}
		}
		return referencedStructure;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Structure basicGetReferencedStructure() {
		return referencedStructure;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setReferencedStructure(Structure newReferencedStructure) {
		Structure oldReferencedStructure = referencedStructure;
		referencedStructure = newReferencedStructure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.REFERENCE__REFERENCED_STRUCTURE, oldReferencedStructure, referencedStructure));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getPrefix() {
		return prefix;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.REFERENCE__PREFIX, oldPrefix, prefix));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Element getDefaultOverrridenAttributes() {
		return defaultOverrridenAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDefaultOverrridenAttributes(Element newDefaultOverrridenAttributes, NotificationChain msgs) {
		Element oldDefaultOverrridenAttributes = defaultOverrridenAttributes;
		defaultOverrridenAttributes = newDefaultOverrridenAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES, oldDefaultOverrridenAttributes, newDefaultOverrridenAttributes);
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
	public void setDefaultOverrridenAttributes(Element newDefaultOverrridenAttributes) {
		if (newDefaultOverrridenAttributes != defaultOverrridenAttributes) {
			NotificationChain msgs = null;
			if (defaultOverrridenAttributes != null)
				msgs = ((InternalEObject)defaultOverrridenAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES, null, msgs);
			if (newDefaultOverrridenAttributes != null)
				msgs = ((InternalEObject)newDefaultOverrridenAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES, null, msgs);
			msgs = basicSetDefaultOverrridenAttributes(newDefaultOverrridenAttributes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES, newDefaultOverrridenAttributes, newDefaultOverrridenAttributes));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<FieldReference> getFields() {
		if (fields == null) {
			fields = new EObjectContainmentEList<FieldReference>(FieldReference.class, this, MetamodelPackage.REFERENCE__FIELDS);
		}
		return fields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Database getReferencedDatabase() {
		if (referencedDatabase != null && referencedDatabase.eIsProxy()) {
			InternalEObject oldReferencedDatabase = (InternalEObject)referencedDatabase;
			referencedDatabase = (Database)eResolveProxy(oldReferencedDatabase);
			if (referencedDatabase != oldReferencedDatabase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MetamodelPackage.REFERENCE__REFERENCED_DATABASE, oldReferencedDatabase, referencedDatabase));
			}
		}
		return referencedDatabase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Database basicGetReferencedDatabase() {
		return referencedDatabase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setReferencedDatabase(Database newReferencedDatabase) {
		Database oldReferencedDatabase = referencedDatabase;
		referencedDatabase = newReferencedDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.REFERENCE__REFERENCED_DATABASE, oldReferencedDatabase, referencedDatabase));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES:
				return basicSetDefaultOverrridenAttributes(null, msgs);
			case MetamodelPackage.REFERENCE__FIELDS:
				return ((InternalEList<?>)getFields()).basicRemove(otherEnd, msgs);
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
			case MetamodelPackage.REFERENCE__REFERENCED_STRUCTURE:
				if (resolve) return getReferencedStructure();
				return basicGetReferencedStructure();
			case MetamodelPackage.REFERENCE__PREFIX:
				return getPrefix();
			case MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES:
				return getDefaultOverrridenAttributes();
			case MetamodelPackage.REFERENCE__FIELDS:
				return getFields();
			case MetamodelPackage.REFERENCE__REFERENCED_DATABASE:
				if (resolve) return getReferencedDatabase();
				return basicGetReferencedDatabase();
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
			case MetamodelPackage.REFERENCE__REFERENCED_STRUCTURE:
				setReferencedStructure((Structure)newValue);
				return;
			case MetamodelPackage.REFERENCE__PREFIX:
				setPrefix((String)newValue);
				return;
			case MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES:
				setDefaultOverrridenAttributes((Element)newValue);
				return;
			case MetamodelPackage.REFERENCE__FIELDS:
				getFields().clear();
				getFields().addAll((Collection<? extends FieldReference>)newValue);
				return;
			case MetamodelPackage.REFERENCE__REFERENCED_DATABASE:
				setReferencedDatabase((Database)newValue);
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
			case MetamodelPackage.REFERENCE__REFERENCED_STRUCTURE:
				setReferencedStructure((Structure)null);
				return;
			case MetamodelPackage.REFERENCE__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES:
				setDefaultOverrridenAttributes((Element)null);
				return;
			case MetamodelPackage.REFERENCE__FIELDS:
				getFields().clear();
				return;
			case MetamodelPackage.REFERENCE__REFERENCED_DATABASE:
				setReferencedDatabase((Database)null);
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
			case MetamodelPackage.REFERENCE__REFERENCED_STRUCTURE:
				return referencedStructure != null;
			case MetamodelPackage.REFERENCE__PREFIX:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case MetamodelPackage.REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES:
				return defaultOverrridenAttributes != null;
			case MetamodelPackage.REFERENCE__FIELDS:
				return fields != null && !fields.isEmpty();
			case MetamodelPackage.REFERENCE__REFERENCED_DATABASE:
				return referencedDatabase != null;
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
		result.append(" (prefix: ");
		result.append(prefix);
		result.append(')');
		return result.toString();
	}

} //ReferenceImpl
