package dao;

/**
 * The following table's DAO: AppRoomDB_Impl names it among its DAOs, but no screen reads or
 * writes that table, so it has no queries.
 */
public interface FollowingDao {
}
