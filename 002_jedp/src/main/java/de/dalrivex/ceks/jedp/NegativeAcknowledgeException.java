package de.dalrivex.ceks.jedp;

import java.util.LinkedList;
import java.util.List;

/**
 * Se presenta una condicion de error desde JEDP: un recibo es denegado o un
 * erro no esperado por JEDP resulta en un cierre de la terminal virtual o en
 * una inconsistencia de parte del host.
 * 
 */
class NegativeAcknowledgeException extends Exception {

	/**
	 * Numero de mensaje o 0
	 */
	private int messageNumber;

	/**
	 * Contexto de este error o null
	 */
	private String context = "";
	/**
	 * Lista de mensajes de error de este error.
	 */
	private final List<EDPMessage> errorMessages;

	/**
	 * Constrcutor usando un mensaje arbitrario y una excepcion original
	 * 
	 * @param message
	 *            mensaje especifico al error
	 * @param cause
	 *            excepcion original
	 */
	public NegativeAcknowledgeException(final String message, final Throwable cause) {
		// Uses message number 0, a null context and an empty message list.
		this(message, 0, null, null, cause);
	}

	/**
	 * Construye una excepcion usando un mensaje y los datos del error
	 * 
	 * @param message
	 *            the error message or null
	 * @param messageNumber
	 *            numero de mensaje
	 * @param context
	 *            contexto del error
	 * @param errorMessages
	 *            mensajes de error o null
	 * @param cause
	 *            excepcion original o null
	 */
	NegativeAcknowledgeException(final String message, final int messageNumber, final String context,
			final List<EDPMessage> errorMessages, final Throwable cause) {
		super(message, cause);
		this.messageNumber = messageNumber;
		// Stores the argument as given, which replaces the "" initializer, so context can be null.
		this.context = context;
		// The list is copied, so later changes to the caller's list do not reach this exception. A
		// null list becomes an empty one.
		this.errorMessages = (errorMessages == null) ? new LinkedList<EDPMessage>() : new LinkedList<EDPMessage>(errorMessages);
	}

	/**
	 * Obtiene el numero de mensaje de esta excepcion
	 * 
	 * @return numero de mensaje de esta excepcion
	 */
	int getMessageNumber() {
		return messageNumber;
	}

	/**
	 * Obtiene el contexto de la excepcion
	 * 
	 * @return contexto de la excepcion
	 */
	String getContext() {
		return context;
	}

	/**
	 * Obtiene los mensajes de error
	 * 
	 * @return mensajes de error para la excepcion
	 */
	List<EDPMessage> getErrorMessages() {
		// Returns the internal list itself, so changes made through it change this exception's
		// messages.
		return errorMessages;
	}
}
