/*
 * Room DAO interface that declares no methods; LeagueNotFollowingDaoImpl implements it.
 */
package app.database.dao;

import androidx.room.Dao;

@Dao
public interface LeagueNotFollowingDao {

}
