package dev.alvitra.core.utils

/** Returns the 6th element of the list, or throws an [IndexOutOfBoundsException] if too few elements. */
public operator fun <E> List<E>.component6(): E = this[5]

/** Returns the 7th element of the list, or throws an [IndexOutOfBoundsException] if too few elements. */
public operator fun <E> List<E>.component7(): E = this[6]

/** Returns the 8th element of the list, or throws an [IndexOutOfBoundsException] if too few elements. */
public operator fun <E> List<E>.component8(): E = this[7]

/** Returns the 9th element of the list, or throws an [IndexOutOfBoundsException] if too few elements. */
public operator fun <E> List<E>.component9(): E = this[8]

/** Returns the 10th element of the list, or throws an [IndexOutOfBoundsException] if too few elements. */
public operator fun <E> List<E>.component10(): E = this[9]
