/*
 * Room DAO interface that declares no methods; LeagueDaoImpl implements it.
 */
package app.database.dao;

import androidx.room.Dao;

@Dao
public interface LeagueDao {

}
