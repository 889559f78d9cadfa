/*
 * Serves two unrelated jobs on one type, chosen by mode. Mode 0 signs in: it calls the login API,
 * checks the reply with parseLogin, saves the credentials and an account key, writes the account
 * row and publishes the account. Mode 1 runs drag gesture detection and reports cancellation to
 * the node. PlaylistRepository uses mode 0 for login and validate, and also loads, clears and
 * checks the stored account. Fields that belong to the other mode are null, so every path depends
 * on having been built by the matching public constructor.
 */
package app.core

import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.coroutineScope

class LoginSuspendLambda private constructor(
    private val mode: Int,
    private val repository: AuthSession?,
    private val username: String?,
    private val password: String?,
    private val host: String?,
    private val loginMethod: LoginMethod?,
    private val activationCode: String?,
    private val dragNode: DragInputNode?,
    private val pointerScope: PointerScope?,
    private val onStart: DragStartListener?,
    private val onDrag: DragListener?,
    private val onEnd: DragStopListener?,
    private val onCancel: DragStopListener?,
    private val orientation: DragOrientation?,
) {
    constructor(
        repository: AuthSession,
        username: String,
        password: String,
        host: String,
        loginMethod: LoginMethod,
        activationCode: String?,
    ) : this(0, repository, username, password, host, loginMethod, activationCode, null, null, null, null, null, null, null)

    constructor(
        dragNode: DragInputNode,
        pointerScope: PointerScope,
        onStart: DragStartListener,
        onDrag: DragListener,
        onEnd: DragStopListener,
        onCancel: DragStopListener,
        orientation: DragOrientation,
    ) : this(1, null, null, null, null, null, null, dragNode, pointerScope, onStart, onDrag, onEnd, onCancel, orientation)

    /**
     * Mode 0 runs login; any other value runs drag detection.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> login()
            else -> detectDrags(scope)
        }
    }

    private suspend fun login(): Any? {
        val session = this.repository!!
        val user = this.username!!
        val pass = this.password!!
        val server = this.host!!

        // Any throwable from the request becomes LoginFailure through mapError: an IOException
        // maps to NetworkUnavailableError, and anything else maps to ServiceUnavailableError.
        val response = runCatching {
            session.api.login(server.trimEnd('/') + "/player_api.php", user, pass)
        }.getOrElse { error ->
            return LoginFailure(session.mapError(error))
        }

        val account = when (val parsed = session.parseLogin(response, user)) {
            is ParsedLoginError -> return LoginFailure(parsed.error)
            is ParsedLoginAccount -> parsed.account
        }

        // Credentials are saved only after parseLogin has accepted the response.
        session.preferences.putString("username", user)
        session.preferences.putString("password", pass)
        val preferences = session.preferences
        // Account key: lowercase hex SHA-256 of host followed by username.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(server.plus(user).toByteArray(Charsets.UTF_8))
        preferences.putString("account_key", digest.joinToString("") { "%02x".format(it) })
        session.preferences.putString("login_method", this.loginMethod!!.name)
        val code = this.activationCode
        // A login without an activation code removes any earlier code, so a stale code is not
        // kept.
        if (code != null) {
            session.preferences.putString("activation_code", code)
        } else {
            session.preferences.remove("activation_code")
        }

        val accountDao = session.accountDao
        // The row is stamped with the current wall-clock time in milliseconds.
        val entity = account.toEntity(System.currentTimeMillis())
        performSuspending(accountDao.database, false, true, AccountWriteBlock(0, accountDao, entity))

        session.serverConfig.name = server
        session.hostRegistry.persist(server)
        // The account is published last, after the row, the server name and the host have been
        // stored.
        session.authStateFlow.value = account
        return LoginSuccess(account)
    }

    private suspend fun detectDrags(scope: CoroutineScope): Any? {
        val node = this.dragNode!!
        try {
            repeatGestures(
                this.pointerScope!!,
                DragGestureBlock(
                    this.onCancel!!,
                    ObjectHolder(),
                    node.slopCheck,
                    this.onStart!!,
                    this.orientation!!,
                    this.onEnd!!,
                    this.onDrag!!,
                ),
            )
        } catch (e: CancellationException) {
            // Report the cancelled drag; the exception is only rethrown once the scope is no longer active.
            node.dragEvents?.offer(DragCancelled)
            if (!scope.isActive) {
                throw e
            }
        }
        // Unit is returned both when gestures end and when a cancellation is absorbed while the
        // scope is still active.
        return Unit
    }
}

/** The login use case's repository, as LoginSuspendLambda names it. */
typealias AuthSession = PlaylistRepository

/** Signs in against the provider and keeps the account. */
class PlaylistRepository(
    val api: ApiService,
    val preferences: KeyValueStore,
    val accountDao: ContentDao,
    val hostRegistry: HostCache,
    val credentials: HostCredentialsLoader,
    val serverConfig: NameHolder,
    val catalog: CatalogRepository,
    val clock: Clock,
    val dispatchers: Dispatchers,
) {
    /** The signed-in account, set by each login that succeeds. */
    val authStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Account?>(null)

    /** Checks the credentials at host and, when they hold, stores the account: LoginSuccess or LoginFailure. */
    suspend fun login(username: String, password: String, host: String, method: LoginMethod, activationCode: String?): Any? =
        coroutineScope { LoginSuspendLambda(this@PlaylistRepository, username, password, host, method, activationCode).run(this) }

    /** The stored account row as it changes (home's days left). */
    fun observePlaylists() = MappedFlow(DatabaseFlows.observeTables(accountDao.database, arrayOf("account_info"), ActionDispatcher2(1)), 22)

    /** The stored account (the account_info row), or null before the first login. */
    fun load(): Account? = (ActionDispatcher2(1).a(accountDao.database.connection()) as AccountInfo?)?.let {
        // AccountStatus.valueOf throws IllegalArgumentException if the stored status is not a
        // constant name.
        Account(it.username, AccountStatus.valueOf(it.status), it.expDate, it.isTrial, it.maxConnections, it.activeConnections, it.serverPort, it.httpsPort)
    }

    /** Log out (the settings' `prefs`): the saved login and the account row (ActionDispatcher2 case 0) go, and no one is signed in. */
    suspend fun clearAll() {
        // Every saved login key is removed, including the account key and the activation code.
        preferences.remove("username", "password", "account_key", "login_method", "activation_code")
        performSuspending(accountDao.database, false, true, ActionDispatcher2(0))
        // Observers see null only after the row has been deleted.
        authStateFlow.value = null
    }

    /** Whether the stored account is there and has not expired. */
    fun isValid(): Boolean = load()?.let { !isExpired(it.status, it.expiryEpochSeconds) } == true

    /** Signs in again with the saved login, which stores the account afresh; with no saved login there is nothing to check. */
    suspend fun validate(): LoadResult {
        // With no saved login, validate returns success with a null account and does not contact
        // the server.
        val saved = credentials.loadCredentials() ?: return Success(null)
        // A missing login method defaults to CREDENTIALS.
        val method = preferences.getString("login_method")?.let { LoginMethod.valueOf(it) } ?: LoginMethod.CREDENTIALS
        // Every non-success result maps to Failure(Unauthorized), which drops the specific error.
        return when (val result = login(saved.username, saved.password, saved.baseUrl, method, preferences.getString("activation_code"))) {
            is LoginSuccess -> Success(result.account)
            else -> Failure(Unauthorized)
        }
    }

    /** A wrong user name or password, an expired account and a full connection count refuse the login. */
    fun parseLogin(response: LoginResponseDto, username: String): ParsedLogin {
        val info = response.userInfo
        // Only auth equal to 1 counts as signed in; a missing userInfo is treated as invalid
        // credentials.
        if (info == null || info.auth != 1) return ParsedLoginError(InvalidCredentialsError)
        val status = ConfigSupport.parseStatus(info.status)
        val expiry = info.expDate
        // The expiry check comes first, so an account that is both expired and banned reports
        // AccountExpiredError. isExpired multiplies the expiry seconds by 1000 before comparing
        // them with clock.now(), so an expiry of 1700000000 becomes 1700000000000.
        if (isExpired(status, expiry)) {
            return ParsedLoginError(AccountExpiredError(expiry))
        }
        if (status == AccountStatus.BANNED || status == AccountStatus.DISABLED) return ParsedLoginError(InvalidCredentialsError)
        val max = info.maxConnections
        val active = info.activeConnections
        // The limit applies only when max is positive: max 2 with active 2 is refused, while max 0
        // or a null max never is.
        if (max != null && max > 0 && active != null && active >= max) return ParsedLoginError(ConnectionLimitError)
        val server = response.serverInfo
        return ParsedLoginAccount(
            Account(
                info.username ?: username,
                status,
                expiry,
                info.isTrial == true,
                max,
                active,
                server?.port,
                server?.httpsPort,
            ),
        )
    }

    /** An account is expired when its status says so or its expiry (epoch seconds) has passed. */
    fun isExpired(status: AccountStatus, expiry: Long?): Boolean =
        status == AccountStatus.EXPIRED || (expiry != null && expiry * 1000 <= clock.now())

    /** A request that failed: the network, or the service. */
    fun mapError(error: Throwable): LoginError = if (error is IOException) NetworkUnavailableError else ServiceUnavailableError
}
