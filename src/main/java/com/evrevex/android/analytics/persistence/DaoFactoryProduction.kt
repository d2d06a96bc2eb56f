/*
 * Builds the SQLite-backed event DAO from an event mapper and a properties mapper.
 */
package com.evrevex.android.analytics.persistence

class DaoFactoryProduction : DaoFactory {

    /**
     * The custom getter runs on each read, so each DAO built here gets its own new mappers.
     */
    private val eventMapper: EvreVexRichEventMapper
        get() = EvreVexRichEventMapper()

    private val propertiesMapper: PropertiesMapper
        get() = PropertiesMapper()

    override fun getEvreVexRichEventDao(): EvreVexRichEventDao {
        return EvreVexRichEventDaoSqlite(eventMapper, propertiesMapper)
    }

}
