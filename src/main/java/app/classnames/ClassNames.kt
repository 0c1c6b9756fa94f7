/*
 * Holds the canonical names of two model classes as string constants.
 */
package app.classnames

import app.models.ReferencedModelOne
import app.models.ReferencedModelTwo

object ClassNames {
    /**
     * JvmField turns each name into a static field that Java reads directly, without getters.
     */
    @JvmField
    val firstClassName: String = ReferencedModelOne::class.java.canonicalName as String

    @JvmField
    val secondClassName: String = ReferencedModelTwo::class.java.canonicalName as String
}
