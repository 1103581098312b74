/*
 * Walks a parsed SQL statement with jsqlparser's table-name visitor, recording table names and
 * each visited column name. Columns are sorted into condition columns and operated columns by the
 * id of the column's parent AST node. Call findInStatement before reading the getters.
 */
package com.sankuai.sjst.erp.skeleton.dao.plugin;

import java.util.ArrayList;
import java.util.List;

import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.update.Update;
import net.sf.jsqlparser.util.TablesNamesFinder;

@SuppressWarnings("AlibabaClassMustHaveAuthor")
public class SqlFinder extends TablesNamesFinder {

    /**
     * Stripped from column names, so `price` and price are recorded alike.
     */
    public static final String SINGLE_QUETO = "`";

    private List<String> expressionColumns;

    private List<String> operateColumns;

    private List<String> tables;

    public SqlFinder findInStatement(Statement statement) {
        // The column lists are only created in init; until init runs, their getters return null.
        tables = super.getTableList(statement);
        return this;
    }

    @Override
    protected void init(boolean allowColumnProcessing) {
        super.init(allowColumnProcessing);
        expressionColumns = new ArrayList<>();
        operateColumns = new ArrayList<>();
    }

    @Override
    public void visit(Column column) {
        String columnName = column.getColumnName().replace(SINGLE_QUETO, "");
        // 父节点 id 为 6 的列归为条件表达式列，其余为操作列
        if (column.getASTNode().jjtGetParent().getId() == 6) {
            expressionColumns.add(columnName);
        }else {
            operateColumns.add(columnName);
        }
    }

    @Override
    public void visit(Update update) {
        // After the superclass walk, the SET target columns are sent through visit(Column) so they
        // are classified too; a null column list is skipped.
        super.visit(update);
        if (update.getColumns() != null) {
            for (Column column : update.getColumns()) {
                column.accept(this);
            }
        }
    }

    public List<String> getOperateColumns() {
        return operateColumns;
    }

    public List<String> getExpressionColumns() {
        return expressionColumns;
    }

    public List<String> getTables() {
        return tables;
    }

}
