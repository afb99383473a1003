package bridge

import androidx.room.RoomDatabase
import androidx.work.impl.model.WorkSpecDao

/** The private `__db` of Room's generated `WorkSpecDao_Impl`. */
object WorkSpecDao_ImplBridge {
    /**
     * Field.get throws IllegalArgumentException when dao is not a WorkSpecDao_Impl.
     */
    @JvmStatic
    fun __db(dao: WorkSpecDao): RoomDatabase = Reflect.field("androidx.work.impl.model.WorkSpecDao_Impl", "__db").get(dao) as RoomDatabase
}
