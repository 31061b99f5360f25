/*
 * Declares an empty package-private class in the server package, with no fields or methods.
 */
package de.dalrivex.eks.jfop.remote.internal.server;

class Server$1 {

}
