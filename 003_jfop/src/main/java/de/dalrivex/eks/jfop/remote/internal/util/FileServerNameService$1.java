/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package de.dalrivex.eks.jfop.remote.internal.util;

class FileServerNameService$1 {
	
}
