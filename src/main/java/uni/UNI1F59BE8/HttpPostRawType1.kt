/*
 * Provides a concrete TypeToken subclass over Any; the class adds no members of its own.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.gson.reflect.TypeToken

class HttpPostRawType1 : TypeToken<Any>() {}
