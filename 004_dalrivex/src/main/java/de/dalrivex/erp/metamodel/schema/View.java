package de.dalrivex.erp.metamodel.schema;

/**
 * A representation of the model object '<em><b>View</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.View#getViewType <em>View Type</em>}</li>
 * </ul>
 */
public interface View extends Reference {
	/**
	 * Returns the value of the '<em><b>View Type</b></em>' attribute.
	 * The literals are from the enumeration {@link de.dalrivex.erp.metamodel.schema.ViewType}.
	 * @return the value of the '<em>View Type</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.ViewType
	 * @see #setViewType(ViewType)
	 */
	ViewType getViewType();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.View#getViewType <em>View Type</em>}' attribute.
	 * @param value the new value of the '<em>View Type</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.ViewType
	 * @see #getViewType()
	 */
	void setViewType(ViewType value);

} // View
