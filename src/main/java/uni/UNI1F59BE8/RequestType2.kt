/*
 * Same as RequestType1: a separate empty TypeToken subclass over Any.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.gson.reflect.TypeToken

class RequestType2 : TypeToken<Any>() {}
