package app.core

// The other names the Kotlin callers give the DAO query lambdas.

typealias KeyStatement = QueryFunction
typealias ChannelsQuery = QueryFunction
typealias IdTableQuery = StreamQueryFunction
typealias PairStatement = UserDataQuery
typealias SeriesCheck = UserMarkQuery
typealias VodInsertBlock = ConnectionBinder
