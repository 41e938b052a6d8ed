// Stand-in for Room's TableInfo: a table's columns (nested Column),
// foreign keys (ForeignKey) and indices (Index), either as expected or read from SQLite's PRAGMAs by
// read(db, table); equals() is the schema check.
package android.arch.persistence.room.util;

import android.arch.persistence.db.SupportSQLiteDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    /** Describes the table as it is in the database. */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        return new TableInfo(tableName, readColumns(db, tableName), readForeignKeys(db, tableName),
                readIndices(db, tableName));
    }

    /** PRAGMA arguments cannot be bound, so the table name goes in as a quoted identifier. */
    private static String quote(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }

    private static Map<String, Column> readColumns(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.query("PRAGMA table_info(" + quote(tableName) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                columns.put(column, new Column(column, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex)));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportSQLiteDatabase db, String tableName) {
        Set<ForeignKey> foreignKeys = new HashSet<>();
        Cursor cursor = db.query("PRAGMA foreign_key_list(" + quote(tableName) + ")", null);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int seqIndex = cursor.getColumnIndexOrThrow("seq");
            int tableIndex = cursor.getColumnIndexOrThrow("table");
            int fromIndex = cursor.getColumnIndexOrThrow("from");
            int toIndex = cursor.getColumnIndexOrThrow("to");
            int onUpdateIndex = cursor.getColumnIndexOrThrow("on_update");
            int onDeleteIndex = cursor.getColumnIndexOrThrow("on_delete");
            // One key can span several rows (one per column), ordered by seq.
            Map<Integer, TreeMap<Integer, String[]>> pairs = new TreeMap<>();
            Map<Integer, String[]> heads = new HashMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                pairs.computeIfAbsent(id, k -> new TreeMap<>()).put(cursor.getInt(seqIndex),
                        new String[] {cursor.getString(fromIndex), cursor.getString(toIndex)});
                heads.put(id, new String[] {cursor.getString(tableIndex),
                        cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
            }
            for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : pairs.entrySet()) {
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (String[] pair : entry.getValue().values()) {
                    from.add(pair[0]);
                    to.add(pair[1]);
                }
                String[] head = heads.get(entry.getKey());
                foreignKeys.add(new ForeignKey(head[0], head[1], head[2], from, to));
            }
        } finally {
            cursor.close();
        }
        return foreignKeys;
    }

    private static Set<Index> readIndices(SupportSQLiteDatabase db, String tableName) {
        Set<Index> indices = new HashSet<>();
        List<String[]> found = new ArrayList<>();
        Cursor cursor = db.query("PRAGMA index_list(" + quote(tableName) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int uniqueIndex = cursor.getColumnIndexOrThrow("unique");
            // When no origin column is reported, this stub tells created indices apart by name,
            // whereas Room's TableInfo then reads no indices at all (null), so indices go
            // unchecked.
            int originIndex = cursor.getColumnIndex("origin");
            while (cursor.moveToNext()) {
                String index = cursor.getString(nameIndex);
                // Only indices made by CREATE INDEX count; those SQLite makes for keys do not.
                boolean created = originIndex >= 0
                        ? "c".equals(cursor.getString(originIndex))
                        : !index.startsWith("sqlite_autoindex");
                if (created) {
                    found.add(new String[] {index, String.valueOf(cursor.getInt(uniqueIndex))});
                }
            }
        } finally {
            cursor.close();
        }
        for (String[] index : found) {
            TreeMap<Integer, String> columns = new TreeMap<>();
            Cursor info = db.query("PRAGMA index_info(" + quote(index[0]) + ")", null);
            try {
                int seqIndex = info.getColumnIndexOrThrow("seqno");
                int columnIndex = info.getColumnIndexOrThrow("name");
                while (info.moveToNext()) {
                    columns.put(info.getInt(seqIndex), info.getString(columnIndex));
                }
            } finally {
                info.close();
            }
            indices.add(new Index(index[0], !"0".equals(index[1]), new ArrayList<>(columns.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        if (!Objects.equals(name, other.name) || !Objects.equals(columns, other.columns)
                || !Objects.equals(foreignKeys, other.foreignKeys)) {
            return false;
        }
        // Indices are compared only when both sides know them.
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** Column: name, declared type (compared by its SQLite affinity), NOT NULL, position in the primary key (0 = none). */
    public static class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        /**
         * Held as a type name here; Room keeps a column's affinity as an int constant.
         */
        public final String affinity;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.affinity = affinityOf(type);
        }

        /** SQLite's rules for a declared type's affinity. */
        private static String affinityOf(String type) {
            if (type == null) {
                return "BLOB";
            }
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            return primaryKeyPosition == other.primaryKeyPosition && notNull == other.notNull
                    && Objects.equals(name, other.name) && Objects.equals(affinity, other.affinity);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
                    + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    /** ForeignKey: the referenced table, the ON DELETE / ON UPDATE actions and the column pairs. */
    public static class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            return Objects.equals(referenceTable, other.referenceTable)
                    && Objects.equals(onDelete, other.onDelete) && Objects.equals(onUpdate, other.onUpdate)
                    && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
                    + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
                    + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /** Index: its name, whether it is UNIQUE, and its columns in order. */
    public static class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = Collections.unmodifiableList(columns);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            // Names are compared exactly here, whereas Room's Index treats any two names that
            // begin with its default prefix index_ as equal.
            return unique == other.unique && Objects.equals(name, other.name) && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
