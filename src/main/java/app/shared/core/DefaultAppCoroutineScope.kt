package app.shared.core

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * Lives as long as the process; a failing child does not cancel its siblings.
 */
class DefaultAppCoroutineScope @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers
) : AppCoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + appCoroutineDispatchers.main
}
