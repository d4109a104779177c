package useragent

/**
 * The user-agent HeaderInterceptor sends: the platform's default HTTP agent, read once.
 */
object UserAgentHolder {
    @JvmField
    val userAgent: String? = System.getProperty("http.agent")
}
