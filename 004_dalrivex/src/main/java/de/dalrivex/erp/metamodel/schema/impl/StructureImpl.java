package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.Comment;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.IElement;
import de.dalrivex.erp.metamodel.schema.Metadata;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.Screen;
import de.dalrivex.erp.metamodel.schema.Structure;
import de.dalrivex.erp.metamodel.schema.StructureType;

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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Structure</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getMeta <em>Meta</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getName <em>Name</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getDescription <em>Description</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getComment <em>Comment</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getPrefix <em>Prefix</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getNamespace <em>Namespace</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getSupertype <em>Supertype</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getDbNumber <em>Db Number</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getRepresentativeField <em>Representative Field</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getHeadFieldList <em>Head Field List</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getTableFieldList <em>Table Field List</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getStructureType <em>Structure Type</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getScreens <em>Screens</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getSymbolicName <em>Symbolic Name</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#getCName <em>CName</em>}
 * </li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl#isHasTableContent <em>Table Content</em>}
 * </li>
 * </ul>
 *
 * @generated
 */
public class StructureImpl extends MinimalEObjectImpl.Container implements
		Structure {
	/**
	 * The cached value of the '{@link #getMeta() <em>Meta</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getMeta()
	 * @generated
	 * @ordered
	 */
	protected Metadata meta;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected Comment comment;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getNamespace() <em>Namespace</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getNamespace()
	 * @generated
	 * @ordered
	 */
	protected static final String NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamespace() <em>Namespace</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getNamespace()
	 * @generated
	 * @ordered
	 */
	protected String namespace = NAMESPACE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSupertype() <em>Supertype</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getSupertype()
	 * @generated
	 * @ordered
	 */
	protected Structure supertype;

	/**
	 * The default value of the '{@link #getDbNumber() <em>Db Number</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDbNumber()
	 * @generated
	 * @ordered
	 */
	protected static final int DB_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDbNumber() <em>Db Number</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDbNumber()
	 * @generated
	 * @ordered
	 */
	protected int dbNumber = DB_NUMBER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRepresentativeField()
	 * <em>Representative Field</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getRepresentativeField()
	 * @generated
	 * @ordered
	 */
	protected Field representativeField;

	/**
	 * The cached value of the '{@link #getHeadFieldList()
	 * <em>Head Field List</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getHeadFieldList()
	 * @generated
	 * @ordered
	 */
	protected FieldList headFieldList;

	/**
	 * The cached value of the '{@link #getTableFieldList()
	 * <em>Table Field List</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getTableFieldList()
	 * @generated
	 * @ordered
	 */
	protected FieldList tableFieldList;

	/**
	 * The default value of the '{@link #getStructureType()
	 * <em>Structure Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getStructureType()
	 * @generated
	 * @ordered
	 */
	protected static final StructureType STRUCTURE_TYPE_EDEFAULT = StructureType.GROUP;

	/**
	 * The cached value of the '{@link #getStructureType()
	 * <em>Structure Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getStructureType()
	 * @generated
	 * @ordered
	 */
	protected StructureType structureType = STRUCTURE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getScreens() <em>Screens</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getScreens()
	 * @generated
	 * @ordered
	 */
	protected EList<Screen> screens;

	/**
	 * The default value of the '{@link #getSymbolicName()
	 * <em>Symbolic Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getSymbolicName()
	 * @generated
	 * @ordered
	 */
	protected static final String SYMBOLIC_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSymbolicName()
	 * <em>Symbolic Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getSymbolicName()
	 * @generated
	 * @ordered
	 */
	protected String symbolicName = SYMBOLIC_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getCName() <em>CName</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getCName()
	 * @generated
	 * @ordered
	 */
	protected static final String CNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCName() <em>CName</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getCName()
	 * @generated
	 * @ordered
	 */
	protected String cName = CNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isHasTableContent() <em>Table
	 * Content</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isHasTableContent()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HAS_TABLE_CONTENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHasTableContent() <em>Table
	 * Content</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isHasTableContent()
	 * @generated
	 * @ordered
	 */
	protected boolean hasTableContent = HAS_TABLE_CONTENT_EDEFAULT;

	protected StructureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.STRUCTURE;
	}

	@Override
	public Metadata getMeta() {
		return meta;
	}

	public NotificationChain basicSetMeta(Metadata newMeta,
			NotificationChain msgs) {
		Metadata oldMeta = meta;
		meta = newMeta;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0, oldMeta, newMeta);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMeta(Metadata newMeta) {
		if (newMeta != meta) {
			NotificationChain msgs = null;
			if (meta != null)
				msgs = ((InternalEObject) meta).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null,
						msgs);
			if (newMeta != null)
				msgs = ((InternalEObject) newMeta).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null,
						msgs);
			msgs = basicSetMeta(newMeta, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, newMeta, newMeta));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldDescription,
					description));
	}

	@Override
	public Comment getComment() {
		return comment;
	}

	public NotificationChain basicSetComment(Comment newComment,
			NotificationChain msgs) {
		Comment oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					3, oldComment, newComment);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setComment(Comment newComment) {
		if (newComment != comment) {
			NotificationChain msgs = null;
			if (comment != null)
				msgs = ((InternalEObject) comment).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 3, null, msgs);
			if (newComment != null)
				msgs = ((InternalEObject) newComment).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 3, null, msgs);
			msgs = basicSetComment(newComment, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, newComment, newComment));
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	@Override
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldPrefix, prefix));
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public void setNamespace(String newNamespace) {
		String oldNamespace = namespace;
		namespace = newNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldNamespace,
					namespace));
	}

	@Override
	public Structure getSupertype() {
		if (supertype != null && supertype.eIsProxy()) {
			InternalEObject oldSupertype = (InternalEObject) supertype;
			supertype = (Structure) eResolveProxy(oldSupertype);
			if (supertype != oldSupertype) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							6, oldSupertype,
							supertype));
			}
		}
		return supertype;
	}

	public Structure basicGetSupertype() {
		return supertype;
	}

	@Override
	public void setSupertype(Structure newSupertype) {
		Structure oldSupertype = supertype;
		supertype = newSupertype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldSupertype, supertype));
	}

	@Override
	public int getDbNumber() {
		return dbNumber;
	}

	@Override
	public void setDbNumber(int newDbNumber) {
		int oldDbNumber = dbNumber;
		dbNumber = newDbNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldDbNumber, dbNumber));
	}

	@Override
	public Field getRepresentativeField() {
		if (representativeField != null && representativeField.eIsProxy()) {
			InternalEObject oldRepresentativeField = (InternalEObject) representativeField;
			representativeField = (Field) eResolveProxy(oldRepresentativeField);
			if (representativeField != oldRepresentativeField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							8,
							oldRepresentativeField, representativeField));
			}
		}
		return representativeField;
	}

	public Field basicGetRepresentativeField() {
		return representativeField;
	}

	@Override
	public void setRepresentativeField(Field newRepresentativeField) {
		Field oldRepresentativeField = representativeField;
		representativeField = newRepresentativeField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8,
					oldRepresentativeField, representativeField));
	}

	@Override
	public FieldList getHeadFieldList() {
		return headFieldList;
	}

	public NotificationChain basicSetHeadFieldList(FieldList newHeadFieldList,
			NotificationChain msgs) {
		FieldList oldHeadFieldList = headFieldList;
		headFieldList = newHeadFieldList;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					9, oldHeadFieldList,
					newHeadFieldList);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHeadFieldList(FieldList newHeadFieldList) {
		if (newHeadFieldList != headFieldList) {
			NotificationChain msgs = null;
			if (headFieldList != null)
				msgs = ((InternalEObject) headFieldList).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 9, null,
						msgs);
			if (newHeadFieldList != null)
				msgs = ((InternalEObject) newHeadFieldList).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 9, null,
						msgs);
			msgs = basicSetHeadFieldList(newHeadFieldList, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, newHeadFieldList,
					newHeadFieldList));
	}

	@Override
	public FieldList getTableFieldList() {
		return tableFieldList;
	}

	public NotificationChain basicSetTableFieldList(
			FieldList newTableFieldList, NotificationChain msgs) {
		FieldList oldTableFieldList = tableFieldList;
		tableFieldList = newTableFieldList;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					10, oldTableFieldList,
					newTableFieldList);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTableFieldList(FieldList newTableFieldList) {
		if (newTableFieldList != tableFieldList) {
			NotificationChain msgs = null;
			if (tableFieldList != null)
				msgs = ((InternalEObject) tableFieldList).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- 10, null,
						msgs);
			if (newTableFieldList != null)
				msgs = ((InternalEObject) newTableFieldList).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 10, null,
						msgs);
			msgs = basicSetTableFieldList(newTableFieldList, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					newTableFieldList, newTableFieldList));
	}

	@Override
	public StructureType getStructureType() {
		return structureType;
	}

	@Override
	public void setStructureType(StructureType newStructureType) {
		StructureType oldStructureType = structureType;
		structureType = newStructureType == null ? STRUCTURE_TYPE_EDEFAULT
				: newStructureType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldStructureType,
					structureType));
	}

	@Override
	public EList<Screen> getScreens() {
		if (screens == null) {
			screens = new EObjectContainmentEList<Screen>(Screen.class, this,
					12);
		}
		return screens;
	}

	@Override
	public String getSymbolicName() {
		return symbolicName;
	}

	@Override
	public void setSymbolicName(String newSymbolicName) {
		String oldSymbolicName = symbolicName;
		symbolicName = newSymbolicName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldSymbolicName,
					symbolicName));
	}

	@Override
	public String getCName() {
		return cName;
	}

	@Override
	public void setCName(String newCName) {
		String oldCName = cName;
		cName = newCName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldCName, cName));
	}

	@Override
	public boolean isHasTableContent() {
		return hasTableContent;
	}

	@Override
	public void setHasTableContent(boolean newHasTableContent) {
		boolean oldHasTableContent = hasTableContent;
		hasTableContent = newHasTableContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldHasTableContent,
					hasTableContent));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetMeta(null, msgs);
		case 3:
			return basicSetComment(null, msgs);
		case 9:
			return basicSetHeadFieldList(null, msgs);
		case 10:
			return basicSetTableFieldList(null, msgs);
		case 12:
			return ((InternalEList<?>) getScreens()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getMeta();
		case 1:
			return getName();
		case 2:
			return getDescription();
		case 3:
			return getComment();
		case 4:
			return getPrefix();
		case 5:
			return getNamespace();
		case 6:
			if (resolve)
				return getSupertype();
			return basicGetSupertype();
		case 7:
			return getDbNumber();
		case 8:
			if (resolve)
				return getRepresentativeField();
			return basicGetRepresentativeField();
		case 9:
			return getHeadFieldList();
		case 10:
			return getTableFieldList();
		case 11:
			return getStructureType();
		case 12:
			return getScreens();
		case 13:
			return getSymbolicName();
		case 14:
			return getCName();
		case 15:
			return isHasTableContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setMeta((Metadata) newValue);
			return;
		case 1:
			setName((String) newValue);
			return;
		case 2:
			setDescription((String) newValue);
			return;
		case 3:
			setComment((Comment) newValue);
			return;
		case 4:
			setPrefix((String) newValue);
			return;
		case 5:
			setNamespace((String) newValue);
			return;
		case 6:
			setSupertype((Structure) newValue);
			return;
		case 7:
			setDbNumber((Integer) newValue);
			return;
		case 8:
			setRepresentativeField((Field) newValue);
			return;
		case 9:
			setHeadFieldList((FieldList) newValue);
			return;
		case 10:
			setTableFieldList((FieldList) newValue);
			return;
		case 11:
			setStructureType((StructureType) newValue);
			return;
		case 12:
			getScreens().clear();
			getScreens().addAll((Collection<? extends Screen>) newValue);
			return;
		case 13:
			setSymbolicName((String) newValue);
			return;
		case 14:
			setCName((String) newValue);
			return;
		case 15:
			setHasTableContent((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setMeta((Metadata) null);
			return;
		case 1:
			setName(NAME_EDEFAULT);
			return;
		case 2:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 3:
			setComment((Comment) null);
			return;
		case 4:
			setPrefix(PREFIX_EDEFAULT);
			return;
		case 5:
			setNamespace(NAMESPACE_EDEFAULT);
			return;
		case 6:
			setSupertype((Structure) null);
			return;
		case 7:
			setDbNumber(DB_NUMBER_EDEFAULT);
			return;
		case 8:
			setRepresentativeField((Field) null);
			return;
		case 9:
			setHeadFieldList((FieldList) null);
			return;
		case 10:
			setTableFieldList((FieldList) null);
			return;
		case 11:
			setStructureType(STRUCTURE_TYPE_EDEFAULT);
			return;
		case 12:
			getScreens().clear();
			return;
		case 13:
			setSymbolicName(SYMBOLIC_NAME_EDEFAULT);
			return;
		case 14:
			setCName(CNAME_EDEFAULT);
			return;
		case 15:
			setHasTableContent(HAS_TABLE_CONTENT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return meta != null;
		case 1:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 2:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 3:
			return comment != null;
		case 4:
			return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT
					.equals(prefix);
		case 5:
			return NAMESPACE_EDEFAULT == null ? namespace != null
					: !NAMESPACE_EDEFAULT.equals(namespace);
		case 6:
			return supertype != null;
		case 7:
			return dbNumber != DB_NUMBER_EDEFAULT;
		case 8:
			return representativeField != null;
		case 9:
			return headFieldList != null;
		case 10:
			return tableFieldList != null;
		case 11:
			return structureType != STRUCTURE_TYPE_EDEFAULT;
		case 12:
			return screens != null && !screens.isEmpty();
		case 13:
			return SYMBOLIC_NAME_EDEFAULT == null ? symbolicName != null : !SYMBOLIC_NAME_EDEFAULT.equals(symbolicName);
		case 14:
			return CNAME_EDEFAULT == null ? cName != null : !CNAME_EDEFAULT.equals(cName);
		case 15:
			return hasTableContent != HAS_TABLE_CONTENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IElement.class) {
			switch (derivedFeatureID) {
			case 3:
				return 0;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 3;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", namespace: ");
		result.append(namespace);
		result.append(", dbNumber: ");
		result.append(dbNumber);
		result.append(", structureType: ");
		result.append(structureType);
		result.append(", symbolicName: ");
		result.append(symbolicName);
		result.append(", cName: ");
		result.append(cName);
		result.append(", hasTableContent: ");
		result.append(hasTableContent);
		result.append(')');
		return result.toString();
	}

} // StructureImpl
