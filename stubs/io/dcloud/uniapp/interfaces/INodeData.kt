// Part of the plain stand-in for the app framework's runtime (not the real one): a rendered node's tag and attributes.
package io.dcloud.uniapp.interfaces

interface INodeData {
    val tag: String
    val attrs: Map<String, Any?>
}
