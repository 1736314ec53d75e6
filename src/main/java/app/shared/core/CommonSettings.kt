package app.shared.core

/** App-wide settings object kept as a Koin single. */
class CommonSettings
