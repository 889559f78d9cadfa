/*
 * Defines the results of a login. Parsing yields either an error or an account, the outcome is a
 * success or a failure, and each LoginError type names one refusal for the screen to show.
 * toEntity turns an account into its stored row.
 */
package app.core

/**
 * Sealed, so a when over it needs only the two cases below to be exhaustive.
 */
sealed interface ParsedLogin
class ParsedLoginError(val error: LoginError) : ParsedLogin
class ParsedLoginAccount(val account: Account) : ParsedLogin

class LoginSuccess(val account: Account)
class LoginFailure(val error: LoginError)

/** Why a login was refused, as the login screen tells it. */
interface LoginError
object InvalidCredentialsError : LoginError
class AccountExpiredError(@JvmField val expiry: Long?) : LoginError
object ConnectionLimitError : LoginError
object NetworkUnavailableError : LoginError
object ServiceUnavailableError : LoginError
object MissingCredentialsError : LoginError
object InvalidCodeFormatError : LoginError
object CodeDeviceMismatchError : LoginError
object CodeSuspendedError : LoginError
object CodeInUseError : LoginError
object ActivationUnavailableError : LoginError
/**
 * Keeps the numeric code of the failed activation so the screen can show it.
 */
class ActivationFailedError(@JvmField val errorCode: Int) : LoginError

/** The stored form of the account: the single account_info row. */
fun Account.toEntity(updatedAt: Long): AccountInfo = AccountInfo(
    1, username, status.name, expiryEpochSeconds, isTrial, maxConnections, activeConnections, serverPort, httpsPort, updatedAt,
)
