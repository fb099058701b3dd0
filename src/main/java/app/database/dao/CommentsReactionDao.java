/*
 * Room DAO interface that declares no methods; CommentsReactionDaoImpl implements it.
 */
package app.database.dao;

import androidx.room.Dao;

@Dao
public interface CommentsReactionDao {

}
