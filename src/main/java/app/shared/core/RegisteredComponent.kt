package app.shared.core

/** A component that registers itself in the ComponentRegistry through a Koin definition. */
interface RegisteredComponent
