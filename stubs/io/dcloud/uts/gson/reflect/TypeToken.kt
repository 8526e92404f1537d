// Part of the plain stand-in for the app framework's runtime (not the real one): a type captured by subclassing.
package io.dcloud.uts.gson.reflect

/**
 * The body is empty in this stub, while Gson's TypeToken records its type argument and returns it
 * from getType.
 */
open class TypeToken<T>
