// Part of the plain stand-in for the app framework's runtime (not the real one): the page a node belongs to.
package io.dcloud.uniapp.dom.node

open class PageNode(val page: Any?)
