/*
 * Declares a named TypeToken subclass over Any, so a token object can be built from a plain class.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.gson.reflect.TypeToken

class FetchTradeConfigType1 : TypeToken<Any>() {}
