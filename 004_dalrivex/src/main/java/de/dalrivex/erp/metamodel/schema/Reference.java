package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Reference#getReferencedStructure <em>Referenced Structure</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Reference#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Reference#getDefaultOverrridenAttributes <em>Default Overrriden Attributes</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Reference#getFields <em>Fields</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Reference#getReferencedDatabase <em>Referenced Database</em>}</li>
 * </ul>
 */
public interface Reference extends Element {
	/**
	 * Returns the value of the '<em><b>Referenced Structure</b></em>' reference.
	 * @return the value of the '<em>Referenced Structure</em>' reference.
	 * @see #setReferencedStructure(Structure)
	 */
	Structure getReferencedStructure();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Reference#getReferencedStructure <em>Referenced Structure</em>}' reference.
	 * @param value the new value of the '<em>Referenced Structure</em>' reference.
	 * @see #getReferencedStructure()
	 */
	void setReferencedStructure(Structure value);

	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' attribute.
	 * @return the value of the '<em>Prefix</em>' attribute.
	 * @see #setPrefix(String)
	 */
	String getPrefix();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Reference#getPrefix <em>Prefix</em>}' attribute.
	 * @param value the new value of the '<em>Prefix</em>' attribute.
	 * @see #getPrefix()
	 */
	void setPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Default Overrriden Attributes</b></em>' reference.
	 * @return the value of the '<em>Default Overrriden Attributes</em>' reference.
	 * @see #setDefaultOverrridenAttributes(Element)
	 */
	Element getDefaultOverrridenAttributes();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Reference#getDefaultOverrridenAttributes <em>Default Overrriden Attributes</em>}' reference.
	 * @param value the new value of the '<em>Default Overrriden Attributes</em>' reference.
	 * @see #getDefaultOverrridenAttributes()
	 */
	void setDefaultOverrridenAttributes(Element value);

	/**
	 * Returns the value of the '<em><b>Fields</b></em>' reference list.
	 * The list contents are of type {@link de.dalrivex.erp.metamodel.schema.FieldReference}.
	 * @return the value of the '<em>Fields</em>' reference list.
	 */
	EList<FieldReference> getFields();

	/**
	 * Returns the value of the '<em><b>Referenced Database</b></em>' reference.
	 * @return the value of the '<em>Referenced Database</em>' reference.
	 * @see #setReferencedDatabase(Database)
	 */
	Database getReferencedDatabase();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Reference#getReferencedDatabase <em>Referenced Database</em>}' reference.
	 * @param value the new value of the '<em>Referenced Database</em>' reference.
	 * @see #getReferencedDatabase()
	 */
	void setReferencedDatabase(Database value);

} // Reference
