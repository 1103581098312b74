/*
 * Stores one printer-to-config link per device as a table row holding a printer id, a device id
 * and a config id. The matching Printer and Config objects sit in fields with no column
 * annotation. The nested list wrapper looks up ids across those rows and joins them with given
 * printers and configs. A join first attaches the matching objects and keeps only rows where both
 * matched; LEFT or RIGHT then adds placeholder rows for printers or configs left without a row.
 * After a join, mapToPrinter and mapToConfig group the rows, and sortById orders them in place by
 * config id.
 */
package com.sankuai.sjst.rms.ls.print.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.print.common.enums.SortOrderEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@DatabaseTable(tableName = "PRINTER_CONFIG")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class PrinterConfig extends CommonEntity {

    /**
     * Wraps a list of rows; join swaps in a new list and also sets printer and config on the
     * wrapped row objects themselves, so the caller's rows change too.
     */
    @AllArgsConstructor
    public static class PrinterConfigList{
        /**
         * 集合
         */
        @Getter
        private List<PrinterConfig> printerConfigs;

        /**
         * For each row, the first config whose id equals the row's config id adds that row's
         * device id, and the set merges repeats; for example, rows (printer 1, device 7, config
         * 10) and (printer 2, device 7, config 11) with configs {10, 11} give {7}.
         */
        public Set<Integer> getDeviceIdsByConfigs(Collection<Config> configs) {
            Set<Integer> result = new HashSet<>(printerConfigs.size());
            for(PrinterConfig agg : printerConfigs) {
                for (Config config : configs) {
                    if(config.getId() == agg.getConfigId()){
                        result.add(agg.getDeviceId());
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * Same scan as above, matching each row's printer id against the given printers and
         * collecting device ids.
         */
        public Set<Integer> getDeviceIdsByPrinters(Collection<Printer> printers) {
            Set<Integer> result = new HashSet<>(printerConfigs.size());
            for(PrinterConfig agg : printerConfigs) {
                for (Printer printer : printers) {
                    if(printer.getId() == agg.getPrinterId()){
                        result.add(agg.getDeviceId());
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * Collects the printer id of every row whose config id appears among the given configs.
         */
        public Set<Integer> getPrinterIdsByConfigs(Collection<Config> configs) {
            Set<Integer> result = new HashSet<>(printerConfigs.size());
            for(PrinterConfig agg : printerConfigs) {
                for (Config config : configs) {
                    if(config.getId() == agg.getConfigId()){
                        result.add(agg.getPrinterId());
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * Collects the config id of every row whose printer id appears among the given printers.
         */
        public Set<Long> getConfigIdsByPrinters(Collection<Printer> printers) {
            Set<Long> result = new HashSet<>(printerConfigs.size());
            for(PrinterConfig agg : printerConfigs) {
                for (Printer printer : printers) {
                    if(agg.getPrinterId() == printer.getId()){
                        result.add(agg.getConfigId());
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * The inner join always runs first, and LEFT or RIGHT then works on its result; for
         * example, with printers {1, 2}, configs {10} and rows (1, 10) and (2, 11), the inner join
         * keeps (1, 10), and LEFT adds a placeholder for printer 2 because its row was dropped.
         * Returns this so calls can be chained.
         */
        public PrinterConfigList join(Collection<Printer> printers, Collection<Config> configs, Join join) {
            join(printers, configs);
            switch (join) {
                case LEFT:
                    joinLeft(printers, configs);
                    break;
                case RIGHT:
                    joinRight(printers, configs);
                    break;
                default: break;
            }
            return this;
        }

        /**
         * Attaches objects to each row in place and keeps a row only when both are set; a printer
         * or config attached by an earlier call is not cleared, so it still counts as matched when
         * nothing matches this time.
         */
        private void join(Collection<Printer> printers, Collection<Config> configs) {
            // join
            List<PrinterConfig> result = new ArrayList<>(printerConfigs.size());
            for(PrinterConfig printerConfig : printerConfigs) {
                for (Printer printer : printers) {
                    if(printerConfig.getPrinterId() == printer.getId()){
                        printerConfig.setPrinter(printer);
                        break;
                    }
                }
                for (Config config : configs) {
                    if (printerConfig.getConfigId() == config.getId()) {
                        printerConfig.setConfig(config);
                        break;
                    }
                }
                if (printerConfig.getPrinter() != null && printerConfig.getConfig() != null) {
                    result.add(printerConfig);
                }
            }
            this.printerConfigs = result;
        }

        /**
         * Each placeholder carries only the printer, so its ids stay at 0 and its config stays
         * null.
         */
        private void joinLeft(Collection<Printer> printers, Collection<Config> configs) {
            // 补全 printerConfig 没有匹配上的
            List<PrinterConfig> appends = new LinkedList<>(printerConfigs);
            for(Printer printer : printers) {
                // The check runs against the list after the inner join, so a printer whose only
                // rows were dropped gets a placeholder.
                boolean match = printerConfigs.stream().anyMatch(e-> e.getPrinterId() == printer.getId());
                if(!match){
                    PrinterConfig add = new PrinterConfig();
                    add.setPrinter(printer);
                    appends.add(add);
                }
            }
            this.printerConfigs = appends;
        }

        /**
         * Mirrors joinLeft: each placeholder carries only the config, so its printer is null.
         */
        private void joinRight(Collection<Printer> printers, Collection<Config> configs) {
            // 补全 printerConfig 没有匹配上的
            List<PrinterConfig> appends = new LinkedList<>(printerConfigs);
            for(Config config : configs) {
                boolean match = printerConfigs.stream().anyMatch(e-> config.getId() == e.getConfigId());
                if(!match){
                    PrinterConfig add = new PrinterConfig();
                    add.setConfig(config);
                    appends.add(add);
                }
            }
            this.printerConfigs = appends;
        }

        /**
         * Groups configs under each row's printer by Printer equality. LEFT placeholders give a
         * printer with an empty list, and RIGHT placeholders put their configs under a null key,
         * which HashMap accepts.
         */
        public Map<Printer, List<Config>> mapToPrinter() {
            Map<Printer, List<Config>> result = new HashMap<>(printerConfigs.size());
            for(PrinterConfig printerConfig : printerConfigs) {
                List<Config> configs = result.get(printerConfig.getPrinter());
                if(configs == null){
                    configs = new ArrayList<>(printerConfigs.size());
                    result.put(printerConfig.getPrinter(), configs);
                }
                if(printerConfig.getConfig() != null){
                    configs.add(printerConfig.getConfig());
                }
            }
            return result;
        }

        /**
         * Mirror of mapToPrinter: LEFT placeholders land under a null config key, and RIGHT
         * placeholders give a config with an empty list.
         */
        public Map<Config, List<Printer>> mapToConfig() {
            Map<Config, List<Printer>> result = new HashMap<>(printerConfigs.size());
            for(PrinterConfig printerConfig : printerConfigs) {
                List<Printer> printers = result.get(printerConfig.getConfig());
                if(printers == null){
                    printers = new ArrayList<>(printerConfigs.size());
                    result.put(printerConfig.getConfig(), printers);
                }
                if(printerConfig.getPrinter() != null){
                    printers.add(printerConfig.getPrinter());
                }
            }
            return result;
        }

        /**
         * Sorts by config id. Rows with a null config go first when ascending and last when
         * descending, because the two rows swap along with the direction.
         */
        public PrinterConfigList sortById(SortOrderEnum sortOrder) {
            // Sorts the wrapped list in place, so a list passed to the constructor that cannot be
            // modified throws UnsupportedOperationException unless a join has replaced it first.
            Collections.sort(getPrinterConfigs(), new Comparator<PrinterConfig>() {
                @Override
                public int compare(PrinterConfig e1, PrinterConfig e2) {
                    // Descending only swaps the arguments, which reverses the whole order; for
                    // example, config ids 5, null, 3 sort to null, 3, 5 ascending and to 5, 3,
                    // null descending.
                    return sortOrder == SortOrderEnum.ASC ? compareVal(e1, e2, 1, -1) : compareVal(e2, e1, 1, -1);
                }
            });
            return this;
        }

        /**
         * Returns onlyFirst when just e1 has a config and onlySecond when just e2 has one; with
         * (1, -1), a row with a config sorts after a row without one.
         */
        private int compareVal(PrinterConfig e1, PrinterConfig e2, int onlyFirst, int onlySecond) {
            Config c1 = e1.getConfig();
            Config c2 = e2.getConfig();

            // When both configs are null this returns 0, so two such rows compare as equal.
            return c1 == null ? (c2 == null ? 0 : onlySecond) : c2 == null ? onlyFirst : Long.compare(c1.getId(), c2.getId());
        }

        /**
         * JOIN keeps only the inner-join rows; LEFT adds unmatched printers and RIGHT adds
         * unmatched configs.
         */
        public enum Join{
            JOIN, LEFT, RIGHT
        }
    }

    /**
     * Assigned by the database on insert.
     */
    @Getter
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private int id;

    /**
     * Printer, device and config ids share one index name, so ORMLite builds them into a single
     * combined index.
     */
    @Getter
    @DatabaseField(columnName = Properties.PRINTER_ID, canBeNull = false, index = true, indexName = "device_printer_config_idx")
    private int printerId;

    @Getter
    @DatabaseField(columnName = Properties.DEVICE_ID, canBeNull = false, index = true, indexName = "device_printer_config_idx")
    private int deviceId;

    @Getter
    @DatabaseField(columnName = Properties.CONFIG_ID, canBeNull = false, index = true, indexName = "device_printer_config_idx")
    private long configId;

    /**
     * Not stored; filled by join or left null.
     */
    @Getter
    private Printer printer;

    @Getter
    private Config config;

    /**
     * Column names used by the field annotations, and usable when building queries on this table.
     */
    public static class Properties {
        public static final String ID = "ID";
        public static final String PRINTER_ID = "PRINTER_ID";
        public static final String DEVICE_ID = "DEVICE_ID";
        public static final String CONFIG_ID = "CONFIG_ID";
    }

}
