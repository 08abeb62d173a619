// Stand-in for the host's type.
package org.jetbrains.annotations;

public @interface Nullable {}
