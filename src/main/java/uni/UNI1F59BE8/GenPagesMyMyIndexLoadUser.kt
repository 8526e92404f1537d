/*
 * Captures checkLogin plus seven reactive Ref holders and forwards all of them to
 * GenPagesMyMyIndex.gen_loadUser_fn on each invoke.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The Ref objects themselves are passed, not their values, so the callee works on the same holders
 * that other code reads.
 */
internal class GenPagesMyMyIndexLoadUser(private val checkLogin: KFunction<Boolean>, private val isLogin: Ref<Boolean>, private val nickname: Ref<String>, private val avatar: Ref<String>, private val orderCount: Ref<Number>, private val explanationsCount: Ref<Number>, private val memberLevel: Ref<Number>, private val activationExpireTime: Ref<Number>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_loadUser_fn(checkLogin, isLogin, nickname, avatar, orderCount, explanationsCount, memberLevel, activationExpireTime)
    }
}
