package dev.alvitra.core.components.forms

/** A modal form a command may show; commands here show none. */
public abstract class ModalForm
