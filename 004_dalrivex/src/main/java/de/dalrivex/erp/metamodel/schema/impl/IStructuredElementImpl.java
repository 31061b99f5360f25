/**
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.Comment;
import de.dalrivex.erp.metamodel.schema.I18n;
import de.dalrivex.erp.metamodel.schema.IElement;
import de.dalrivex.erp.metamodel.schema.IStructuredElement;
import de.dalrivex.erp.metamodel.schema.Metadata;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.Structure;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>IStructured Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl#getMeta <em>Meta</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl#getStructureList <em>Structure List</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl#getI18n <em>I1 8n</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class IStructuredElementImpl extends MinimalEObjectImpl.Container implements IStructuredElement {
	/**
	 * The cached value of the '{@link #getMeta() <em>Meta</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMeta()
	 * @generated
	 * @ordered
	 */
	protected Metadata meta;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected Comment comment;

	/**
	 * The cached value of the '{@link #getStructureList() <em>Structure List</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStructureList()
	 * @generated
	 * @ordered
	 */
	protected EList<Structure> structureList;

	/**
	 * The cached value of the '{@link #getI18n() <em>I1 8n</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getI18n()
	 * @generated
	 * @ordered
	 */
	protected I18n i18n;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IStructuredElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.ISTRUCTURED_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Metadata getMeta() {
		return meta;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMeta(Metadata newMeta, NotificationChain msgs) {
		Metadata oldMeta = meta;
		meta = newMeta;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__META, oldMeta, newMeta);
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
	public void setMeta(Metadata newMeta) {
		if (newMeta != meta) {
			NotificationChain msgs = null;
			if (meta != null)
				msgs = ((InternalEObject)meta).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.ISTRUCTURED_ELEMENT__META, null, msgs);
			if (newMeta != null)
				msgs = ((InternalEObject)newMeta).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.ISTRUCTURED_ELEMENT__META, null, msgs);
			msgs = basicSetMeta(newMeta, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__META, newMeta, newMeta));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Comment getComment() {
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetComment(Comment newComment, NotificationChain msgs) {
		Comment oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT, oldComment, newComment);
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
	public void setComment(Comment newComment) {
		if (newComment != comment) {
			NotificationChain msgs = null;
			if (comment != null)
				msgs = ((InternalEObject)comment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT, null, msgs);
			if (newComment != null)
				msgs = ((InternalEObject)newComment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT, null, msgs);
			msgs = basicSetComment(newComment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT, newComment, newComment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Structure> getStructureList() {
		if (structureList == null) {
			structureList = new EObjectContainmentEList<Structure>(Structure.class, this, MetamodelPackage.ISTRUCTURED_ELEMENT__STRUCTURE_LIST);
		}
		return structureList;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public I18n getI18n() {
		return i18n;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetI18n(I18n newI18n, NotificationChain msgs) {
		I18n oldI18n = i18n;
		i18n = newI18n;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__I18N, oldI18n, newI18n);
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
	public void setI18n(I18n newI18n) {
		if (newI18n != i18n) {
			NotificationChain msgs = null;
			if (i18n != null)
				msgs = ((InternalEObject)i18n).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.ISTRUCTURED_ELEMENT__I18N, null, msgs);
			if (newI18n != null)
				msgs = ((InternalEObject)newI18n).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MetamodelPackage.ISTRUCTURED_ELEMENT__I18N, null, msgs);
			msgs = basicSetI18n(newI18n, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetamodelPackage.ISTRUCTURED_ELEMENT__I18N, newI18n, newI18n));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MetamodelPackage.ISTRUCTURED_ELEMENT__META:
				return basicSetMeta(null, msgs);
			case MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT:
				return basicSetComment(null, msgs);
			case MetamodelPackage.ISTRUCTURED_ELEMENT__STRUCTURE_LIST:
				return ((InternalEList<?>)getStructureList()).basicRemove(otherEnd, msgs);
			case MetamodelPackage.ISTRUCTURED_ELEMENT__I18N:
				return basicSetI18n(null, msgs);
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
			case MetamodelPackage.ISTRUCTURED_ELEMENT__META:
				return getMeta();
			case MetamodelPackage.ISTRUCTURED_ELEMENT__NAME:
				return getName();
			case MetamodelPackage.ISTRUCTURED_ELEMENT__DESCRIPTION:
				return getDescription();
			case MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT:
				return getComment();
			case MetamodelPackage.ISTRUCTURED_ELEMENT__STRUCTURE_LIST:
				return getStructureList();
			case MetamodelPackage.ISTRUCTURED_ELEMENT__I18N:
				return getI18n();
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
			case MetamodelPackage.ISTRUCTURED_ELEMENT__META:
				setMeta((Metadata)newValue);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__NAME:
				setName((String)newValue);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT:
				setComment((Comment)newValue);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__STRUCTURE_LIST:
				getStructureList().clear();
				getStructureList().addAll((Collection<? extends Structure>)newValue);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__I18N:
				setI18n((I18n)newValue);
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
			case MetamodelPackage.ISTRUCTURED_ELEMENT__META:
				setMeta((Metadata)null);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT:
				setComment((Comment)null);
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__STRUCTURE_LIST:
				getStructureList().clear();
				return;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__I18N:
				setI18n((I18n)null);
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
			case MetamodelPackage.ISTRUCTURED_ELEMENT__META:
				return meta != null;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MetamodelPackage.ISTRUCTURED_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT:
				return comment != null;
			case MetamodelPackage.ISTRUCTURED_ELEMENT__STRUCTURE_LIST:
				return structureList != null && !structureList.isEmpty();
			case MetamodelPackage.ISTRUCTURED_ELEMENT__I18N:
				return i18n != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IElement.class) {
			switch (derivedFeatureID) {
				case MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT: return MetamodelPackage.IELEMENT__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IElement.class) {
			switch (baseFeatureID) {
				case MetamodelPackage.IELEMENT__COMMENT: return MetamodelPackage.ISTRUCTURED_ELEMENT__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //IStructuredElementImpl
