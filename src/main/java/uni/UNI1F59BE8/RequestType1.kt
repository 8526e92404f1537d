/*
 * Declares an empty TypeToken subclass over Any, giving a concrete token class with no members of
 * its own.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.gson.reflect.TypeToken

class RequestType1 : TypeToken<Any>() {}
