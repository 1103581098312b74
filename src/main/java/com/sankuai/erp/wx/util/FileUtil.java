/*
 * Reads a whole file into a byte array through a growing DeviceBuffer, and overwrites a file with
 * a slice of an array. Reading never throws: a failure is logged and the bytes gathered so far are
 * returned. Writing passes I/O errors on to the caller.
 */
package com.sankuai.erp.wx.util;

import com.sankuai.erp.device.DeviceBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private static final Logger logger = LoggerFactory.getLogger("dcb.FileUtil");

    public static byte[] readFileBytes( File file ){
        final DeviceBuffer buffer = new DeviceBuffer(1024);
        BufferedInputStream in = null ;
        try{
             in = new BufferedInputStream(new FileInputStream(file));
            byte[] buff = new byte[2048];
            int rc = 0;
            // Copies in 2048-byte chunks and writes only rc bytes each time, because the last read
            // usually fills less than the whole chunk.
            while ((rc = in.read(buff, 0, buff.length)) != -1) {
                buffer.write(buff,0,rc);
            }
        }catch (Exception e){
            logger.error("readFile error",e);
        } finally {
            if( in != null ){
                try{
                    in.close();
                }catch (IOException e){
                    logger.error("close error",e);
                }
            }
        }

        // Reached after any error as well, so a missing or unreadable file yields whatever the
        // buffer holds instead of an exception.
        return buffer.toByteArray();
    }


    public static void writeFileBytes( File file ,byte[] data , int pos , int count) throws IOException {
        // The file is overwritten from its start. Errors while writing are logged and thrown to the
        // caller, as is failing to open or close the file.
        file.setWritable(true);

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));

        try {
            bos.write(data, pos, count);

        } catch (IOException e) {
            logger.error("writeFile", e);
            throw e;
        } finally {
            bos.close();
        }
    }
}
