/*
 * Forwards each RemotableQuartzScheduler operation to a remote object over Java RMI. Class
 * initialization runs first: the static block loads each parameter type by name through loadClass,
 * caches it in a static Class field, and resolves every interface method into a static Method
 * field. After that, an instance built around a RemoteRef can be used. Each call boxes primitive
 * arguments into an Object array, passes the matching Method and a fixed long hash to ref.invoke,
 * then casts or unboxes the reply. The static fields are written only during initialization and
 * are then shared, read-only, by all instances and threads.
 */
package org.quartz.core;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.quartz.Calendar;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.SchedulerContext;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.UnableToInterruptJobException;

/**
 * RMI client stub: every public method forwards one call through the inherited RemoteRef. Each
 * call passes the Method resolved on RemotableQuartzScheduler in the static initializer, the
 * arguments, and a long method hash. The caller gets back either the server's result or one of
 * the declared exceptions.
 */
public final class QuartzScheduler_Stub extends RemoteStub
  implements RemotableQuartzScheduler
{
  /**
   * RemoteStub is serializable, and RMI ships stubs inside other messages. The value 2 must agree
   * between the side that writes a stub and the side that reads it, or deserialization fails with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Cache for the interface whose methods are resolved. The first lookup block in the static
   * initializer fills it, and every later block reads it.
   */
  static Class remotableSchedulerClass;
  
  /**
   * Cache for org.quartz.core.SchedulingContext, the first parameter of most operations, such as
   * addCalendar, deleteJob and pauseAll. It is loaded on first need and reused afterwards.
   */
  static Class schedulingContextClass;
  
  /**
   * Cache for java.lang.String. Operations that take both a name and a group read it twice in a
   * row to fill two neighbouring slots of one parameter array.
   */
  static Class stringClass;
  
  /**
   * Holds org.quartz.Calendar, the type imported at the top, not java.util.Calendar. Only the
   * addCalendar lookup reads it.
   */
  static Class calendarClass;
  
  /**
   * Holds org.quartz.JobListener. The addGlobalJobListener and addJobListener lookups share it.
   */
  static Class jobListenerClass;
  
  /**
   * Holds org.quartz.TriggerListener. The addGlobalTriggerListener and addTriggerListener lookups
   * share it.
   */
  static Class triggerListenerClass;
  
  /**
   * Holds org.quartz.JobDetail. The addJob lookup and the three-argument scheduleJob lookup read
   * it.
   */
  static Class jobDetailClass;
  
  /**
   * Holds org.quartz.SchedulerListener. It is read by the addSchedulerListener lookup and by the
   * removeSchedulerListener lookup, which is the one remove operation that takes a listener object
   * rather than a name.
   */
  static Class schedulerListenerClass;
  
  /**
   * Holds org.quartz.Trigger. It is read by the rescheduleJob lookup and by both scheduleJob
   * lookups.
   */
  static Class triggerClass;
  
  /**
   * Holds org.quartz.JobDataMap, the last parameter of both triggerJob and
   * triggerJobWithVolatileTrigger.
   */
  static Class jobDataMapClass;
  
  /**
   * Each Method field below is assigned once by the static initializer and is only read
   * afterwards. Each public method of this class passes exactly one of these fields to ref.invoke,
   * together with its own long literal, so field and literal form a pair. Pointing a method at the
   * wrong field would describe one operation while sending the arguments of another.
   */
  private static Method addCalendarMethod;
  private static Method addGlobalJobListenerMethod;
  private static Method addGlobalTriggerListenerMethod;
  private static Method addJobMethod;
  private static Method addJobListenerMethod;
  private static Method addSchedulerListenerMethod;
  private static Method addTriggerListenerMethod;
  private static Method deleteCalendarMethod;
  private static Method deleteJobMethod;
  private static Method getCalendarMethod;
  private static Method getCalendarNamesMethod;
  private static Method getCurrentlyExecutingJobsMethod;
  private static Method getGlobalJobListenerMethod;
  private static Method getGlobalJobListenersMethod;
  private static Method getGlobalTriggerListenerMethod;
  private static Method getGlobalTriggerListenersMethod;
  private static Method getJobDetailMethod;
  private static Method getJobGroupNamesMethod;
  private static Method getJobListenerMethod;
  private static Method getJobListenerNamesMethod;
  private static Method getJobNamesMethod;
  private static Method getJobStoreClassMethod;
  private static Method getPausedTriggerGroupsMethod;
  private static Method getSchedulerContextMethod;
  private static Method getSchedulerInstanceIdMethod;
  private static Method getSchedulerListenersMethod;
  private static Method getSchedulerNameMethod;
  private static Method getThreadPoolClassMethod;
  private static Method getThreadPoolSizeMethod;
  private static Method getTriggerMethod;
  private static Method getTriggerGroupNamesMethod;
  private static Method getTriggerListenerMethod;
  private static Method getTriggerListenerNamesMethod;
  private static Method getTriggerNamesMethod;
  private static Method getTriggerStateMethod;
  private static Method getTriggersOfJobMethod;
  private static Method getVersionMethod;
  private static Method interruptMethod;
  private static Method isInStandbyModeMethod;
  private static Method isShutdownMethod;
  private static Method numJobsExecutedMethod;
  private static Method pauseAllMethod;
  private static Method pauseJobMethod;
  private static Method pauseJobGroupMethod;
  private static Method pauseTriggerMethod;
  private static Method pauseTriggerGroupMethod;
  private static Method removeGlobalJobListenerMethod;
  private static Method removeGlobalTriggerListenerMethod;
  private static Method removeJobListenerMethod;
  private static Method removeSchedulerListenerMethod;
  private static Method removeTriggerListenerMethod;
  private static Method rescheduleJobMethod;
  private static Method resumeAllMethod;
  private static Method resumeJobMethod;
  private static Method resumeJobGroupMethod;
  private static Method resumeTriggerMethod;
  private static Method resumeTriggerGroupMethod;
  private static Method runningSinceMethod;
  /**
   * Resolved from the three-argument scheduleJob that takes a SchedulingContext, a JobDetail and a
   * Trigger.
   */
  private static Method scheduleJobMethod;
  /**
   * Also resolved from a method named scheduleJob, but from the two-argument overload that takes
   * only a Trigger after the context. The field names differ because the remote names do not.
   */
  private static Method scheduleTriggerMethod;
  /**
   * Resolved from the no-argument shutdown overload.
   */
  private static Method shutdownMethod;
  /**
   * Resolved from shutdown(boolean). Keeping it in its own field lets the one-argument stub method
   * send the flag with a Method that has a boolean parameter.
   */
  private static Method shutdownWaitingMethod;
  private static Method standbyMethod;
  private static Method startMethod;
  private static Method startDelayedMethod;
  private static Method supportsPersistenceMethod;
  private static Method triggerJobMethod;
  private static Method triggerJobWithVolatileTriggerMethod;
  private static Method unscheduleJobMethod;
  
  // Resolves every remote interface method once; the cached classes are loaded lazily by name.
  static
  {
    // Runs once, when the class is initialized. Each parameter array must list the exact declared
    // parameter types of the method on RemotableQuartzScheduler, in declaration order; a boxed
    // type in place of a primitive does not match. One mismatch makes getMethod throw and leaves
    // the class unusable.
    try
    {
      // The cached RemotableQuartzScheduler is re-read before every lookup. After the first block
      // it is never null, so only the first block actually loads it by name.
      Class schedulerClass;
      // A fresh array is created for each lookup, sized to the parameter count of the method being
      // resolved. No slot filled for an earlier lookup can therefore appear in a later one.
      Class[] classes;
      // Holds one parameter type at a time. Each block copies it into the current slot before
      // reading the next cache into it.
      Class tmpClass;
      
      // addCalendar
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        // The interface is loaded here on the first pass. If loadClass cannot find it, it throws
        // NoClassDefFoundError, which the catch for NoSuchMethodException below does not handle.
        // Class initialization then ends with that Error before any Method field is set.
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Five slots, in the order the addCalendar stub method later builds its argument array:
      // context, calendar name, calendar, then the two flags.
      classes = new Class[5];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        // SchedulingContext is loaded here the first time it is needed. Every later block that
        // needs it finds the cache filled and skips the load.
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        // Loading java.lang.String by name gives the bootstrap String class, the same object as
        // String.class. The resolved signatures therefore use plain String.
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = calendarClass;
      if ( tmpClass != null ) {
        tmpClass = calendarClass;
      } else {
        // The name here is org.quartz.Calendar, so the lookup matches the Calendar type that the
        // addCalendar stub method takes and sends.
        tmpClass = loadClass( "org.quartz.Calendar" );
        calendarClass = tmpClass;
      } 
      classes[2] = tmpClass;
      // Slots 3 and 4 are the primitive replace and updateTriggers flags. The stub method sends
      // them as Boolean objects, and RMI marshals each one as a primitive because the Method
      // declares boolean there.
      classes[3] = boolean.class;
      classes[4] = boolean.class;
      // getMethod searches public methods, including those inherited from superinterfaces, by
      // exact name and parameter array. A miss throws NoSuchMethodException, which ends the whole
      // initializer, so no later field in this block is assigned.
      addCalendarMethod = schedulerClass.getMethod( "addCalendar", classes );
      
      // addGlobalJobListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // The single parameter type is whatever class jobListenerClass holds, loaded from
      // org.quartz.JobListener. The same cached Class is reused by addJobListener.
      classes = new Class[1];
      tmpClass = jobListenerClass;
      if ( tmpClass != null ) {
        tmpClass = jobListenerClass;
      } else {
        tmpClass = loadClass( "org.quartz.JobListener" );
        jobListenerClass = tmpClass;
      } 
      classes[0] = tmpClass;
      addGlobalJobListenerMethod = schedulerClass.getMethod( "addGlobalJobListener", classes );
      
      // addGlobalTriggerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // org.quartz.TriggerListener is a different class from
      // org.quartz.core.RemotableQuartzScheduler held in remotableSchedulerClass. Mixing up the
      // two caches would search for a method with the wrong parameter type.
      classes = new Class[1];
      tmpClass = triggerListenerClass;
      if ( tmpClass != null ) {
        tmpClass = triggerListenerClass;
      } else {
        tmpClass = loadClass( "org.quartz.TriggerListener" );
        triggerListenerClass = tmpClass;
      } 
      classes[0] = tmpClass;
      addGlobalTriggerListenerMethod = schedulerClass.getMethod( "addGlobalTriggerListener", classes );
      
      // addJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Three slots for addJob: context, the JobDetail, and the primitive replace flag.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = jobDetailClass;
      if ( tmpClass != null ) {
        tmpClass = jobDetailClass;
      } else {
        // JobDetail is first loaded here. The three-argument scheduleJob lookup later finds the
        // cache filled.
        tmpClass = loadClass( "org.quartz.JobDetail" );
        jobDetailClass = tmpClass;
      } 
      classes[1] = tmpClass;
      // replace is a primitive boolean. The addJob stub method boxes it into a Boolean before the
      // call.
      classes[2] = boolean.class;
      addJobMethod = schedulerClass.getMethod( "addJob", classes );
      
      // addJobListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // addJobListener takes the same single JobListener parameter as addGlobalJobListener, so the
      // cache that the earlier block filled is hit and no class is loaded.
      classes = new Class[1];
      tmpClass = jobListenerClass;
      if ( tmpClass != null ) {
        tmpClass = jobListenerClass;
      } else {
        tmpClass = loadClass( "org.quartz.JobListener" );
        jobListenerClass = tmpClass;
      } 
      classes[0] = tmpClass;
      addJobListenerMethod = schedulerClass.getMethod( "addJobListener", classes );
      
      // addSchedulerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // SchedulerListener is first loaded here. The removeSchedulerListener lookup later reuses
      // the cache.
      classes = new Class[1];
      tmpClass = schedulerListenerClass;
      if ( tmpClass != null ) {
        tmpClass = schedulerListenerClass;
      } else {
        tmpClass = loadClass( "org.quartz.SchedulerListener" );
        schedulerListenerClass = tmpClass;
      } 
      classes[0] = tmpClass;
      addSchedulerListenerMethod = schedulerClass.getMethod( "addSchedulerListener", classes );
      
      // addTriggerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Same one-slot shape as the addGlobalTriggerListener lookup, reading the same
      // TriggerListener cache.
      classes = new Class[1];
      tmpClass = triggerListenerClass;
      if ( tmpClass != null ) {
        tmpClass = triggerListenerClass;
      } else {
        tmpClass = loadClass( "org.quartz.TriggerListener" );
        triggerListenerClass = tmpClass;
      } 
      classes[0] = tmpClass;
      addTriggerListenerMethod = schedulerClass.getMethod( "addTriggerListener", classes );
      
      // deleteCalendar
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Two slots: context and calendar name. The resolved method returns boolean, which the
      // deleteCalendar stub method unboxes.
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      deleteCalendarMethod = schedulerClass.getMethod( "deleteCalendar", classes );
      
      // deleteJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Three slots for deleteJob: context, job name and group name. Slots 1 and 2 both receive
      // the String class.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      // This second read of stringClass always hits the cache, because the read just above filled
      // it if it was empty.
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      deleteJobMethod = schedulerClass.getMethod( "deleteJob", classes );
      
      // getCalendar
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Same two-slot signature as deleteCalendar. Only the name passed to getMethod differs, so a
      // different member is resolved.
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      getCalendarMethod = schedulerClass.getMethod( "getCalendar", classes );
      
      // getCalendarNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // One slot, because getCalendarNames takes only the context.
      classes = new Class[1];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getCalendarNamesMethod = schedulerClass.getMethod( "getCalendarNames", classes );
      
      // getCurrentlyExecutingJobs
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // A zero-length array asks getMethod for the no-argument method. The matching stub method
      // passes null to ref.invoke instead of building an argument array.
      classes = new Class[0];
      getCurrentlyExecutingJobsMethod = schedulerClass.getMethod( "getCurrentlyExecutingJobs", classes );
      
      // getGlobalJobListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // getGlobalJobListener takes only a name String and no SchedulingContext, unlike the job and
      // trigger lookups that surround it.
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getGlobalJobListenerMethod = schedulerClass.getMethod( "getGlobalJobListener", classes );
      
      // getGlobalJobListeners
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // No parameters. The stub method casts the reply to List.
      classes = new Class[0];
      getGlobalJobListenersMethod = schedulerClass.getMethod( "getGlobalJobListeners", classes );
      
      // getGlobalTriggerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Mirrors the getGlobalJobListener lookup with one String slot for the listener name.
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getGlobalTriggerListenerMethod = schedulerClass.getMethod( "getGlobalTriggerListener", classes );
      
      // getGlobalTriggerListeners
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getGlobalTriggerListenersMethod = schedulerClass.getMethod( "getGlobalTriggerListeners", classes );
      
      // getJobDetail
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Three slots: context, job name and job group, the order the getJobDetail stub method sends
      // them.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      getJobDetailMethod = schedulerClass.getMethod( "getJobDetail", classes );
      
      // getJobGroupNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Only the context is passed when listing job group names.
      classes = new Class[1];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getJobGroupNamesMethod = schedulerClass.getMethod( "getJobGroupNames", classes );
      
      // getJobListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // One String slot for the listener name, with no context.
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getJobListenerMethod = schedulerClass.getMethod( "getJobListener", classes );
      
      // getJobListenerNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getJobListenerNamesMethod = schedulerClass.getMethod( "getJobListenerNames", classes );
      
      // getJobNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Two slots: context and group name.
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      getJobNamesMethod = schedulerClass.getMethod( "getJobNames", classes );
      
      // getJobStoreClass
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // No parameters. The stub method casts the reply to Class.
      classes = new Class[0];
      getJobStoreClassMethod = schedulerClass.getMethod( "getJobStoreClass", classes );
      
      // getPausedTriggerGroups
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // One slot. The getPausedTriggerGroups stub method casts the reply to Set.
      classes = new Class[1];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getPausedTriggerGroupsMethod = schedulerClass.getMethod( "getPausedTriggerGroups", classes );
      
      // getSchedulerContext
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getSchedulerContextMethod = schedulerClass.getMethod( "getSchedulerContext", classes );
      
      // getSchedulerInstanceId
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getSchedulerInstanceIdMethod = schedulerClass.getMethod( "getSchedulerInstanceId", classes );
      
      // getSchedulerListeners
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getSchedulerListenersMethod = schedulerClass.getMethod( "getSchedulerListeners", classes );
      
      // getSchedulerName
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getSchedulerNameMethod = schedulerClass.getMethod( "getSchedulerName", classes );
      
      // getThreadPoolClass
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getThreadPoolClassMethod = schedulerClass.getMethod( "getThreadPoolClass", classes );
      
      // getThreadPoolSize
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getThreadPoolSizeMethod = schedulerClass.getMethod( "getThreadPoolSize", classes );
      
      // getTrigger
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Same context, name and group shape as getJobDetail, resolved on getTrigger.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      getTriggerMethod = schedulerClass.getMethod( "getTrigger", classes );
      
      // getTriggerGroupNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getTriggerGroupNamesMethod = schedulerClass.getMethod( "getTriggerGroupNames", classes );
      
      // getTriggerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      getTriggerListenerMethod = schedulerClass.getMethod( "getTriggerListener", classes );
      
      // getTriggerListenerNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getTriggerListenerNamesMethod = schedulerClass.getMethod( "getTriggerListenerNames", classes );
      
      // getTriggerNames
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      getTriggerNamesMethod = schedulerClass.getMethod( "getTriggerNames", classes );
      
      // getTriggerState
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Context, trigger name and group. The stub method unboxes the reply from an Integer to an
      // int.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      getTriggerStateMethod = schedulerClass.getMethod( "getTriggerState", classes );
      
      // getTriggersOfJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      getTriggersOfJobMethod = schedulerClass.getMethod( "getTriggersOfJob", classes );
      
      // getVersion
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      getVersionMethod = schedulerClass.getMethod( "getVersion", classes );
      
      // interrupt
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // interrupt has the same context, name and group shape as the lookups above. Its stub method
      // declares UnableToInterruptJobException in place of SchedulerException.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      interruptMethod = schedulerClass.getMethod( "interrupt", classes );
      
      // isInStandbyMode
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      isInStandbyModeMethod = schedulerClass.getMethod( "isInStandbyMode", classes );
      
      // isShutdown
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      isShutdownMethod = schedulerClass.getMethod( "isShutdown", classes );
      
      // numJobsExecuted
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      numJobsExecutedMethod = schedulerClass.getMethod( "numJobsExecuted", classes );
      
      // pauseAll
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Like resumeAll further down, pauseAll takes only the context.
      classes = new Class[1];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      pauseAllMethod = schedulerClass.getMethod( "pauseAll", classes );
      
      // pauseJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // pauseJob uses the context plus two Strings, the same shape as pauseTrigger, resumeJob and
      // resumeTrigger below.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      pauseJobMethod = schedulerClass.getMethod( "pauseJob", classes );
      
      // pauseJobGroup
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // The group variants pauseJobGroup, pauseTriggerGroup, resumeJobGroup and resumeTriggerGroup
      // drop the name and keep only the context and the group.
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      pauseJobGroupMethod = schedulerClass.getMethod( "pauseJobGroup", classes );
      
      // pauseTrigger
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      pauseTriggerMethod = schedulerClass.getMethod( "pauseTrigger", classes );
      
      // pauseTriggerGroup
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      pauseTriggerGroupMethod = schedulerClass.getMethod( "pauseTriggerGroup", classes );
      
      // removeGlobalJobListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // The remove-by-name lookups each take one String and no context: removeGlobalJobListener,
      // removeGlobalTriggerListener, removeJobListener and removeTriggerListener.
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      removeGlobalJobListenerMethod = schedulerClass.getMethod( "removeGlobalJobListener", classes );
      
      // removeGlobalTriggerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      removeGlobalTriggerListenerMethod = schedulerClass.getMethod( "removeGlobalTriggerListener", classes );
      
      // removeJobListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      removeJobListenerMethod = schedulerClass.getMethod( "removeJobListener", classes );
      
      // removeSchedulerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // removeSchedulerListener takes the listener object itself, so its slot holds
      // SchedulerListener instead of String.
      classes = new Class[1];
      tmpClass = schedulerListenerClass;
      if ( tmpClass != null ) {
        tmpClass = schedulerListenerClass;
      } else {
        tmpClass = loadClass( "org.quartz.SchedulerListener" );
        schedulerListenerClass = tmpClass;
      } 
      classes[0] = tmpClass;
      removeSchedulerListenerMethod = schedulerClass.getMethod( "removeSchedulerListener", classes );
      
      // removeTriggerListener
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[0] = tmpClass;
      removeTriggerListenerMethod = schedulerClass.getMethod( "removeTriggerListener", classes );
      
      // rescheduleJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Four slots for rescheduleJob: context, trigger name, group, and the replacement Trigger
      // last.
      classes = new Class[4];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      tmpClass = triggerClass;
      if ( tmpClass != null ) {
        tmpClass = triggerClass;
      } else {
        // Trigger is first loaded here. Both scheduleJob lookups later find the cache filled.
        tmpClass = loadClass( "org.quartz.Trigger" );
        triggerClass = tmpClass;
      } 
      classes[3] = tmpClass;
      rescheduleJobMethod = schedulerClass.getMethod( "rescheduleJob", classes );
      
      // resumeAll
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      resumeAllMethod = schedulerClass.getMethod( "resumeAll", classes );
      
      // resumeJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      resumeJobMethod = schedulerClass.getMethod( "resumeJob", classes );
      
      // resumeJobGroup
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      resumeJobGroupMethod = schedulerClass.getMethod( "resumeJobGroup", classes );
      
      // resumeTrigger
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      resumeTriggerMethod = schedulerClass.getMethod( "resumeTrigger", classes );
      
      // resumeTriggerGroup
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      resumeTriggerGroupMethod = schedulerClass.getMethod( "resumeTriggerGroup", classes );
      
      // runningSince
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      runningSinceMethod = schedulerClass.getMethod( "runningSince", classes );
      
      // scheduleJob( context, jobDetail, trigger )
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Three slots, context then JobDetail then Trigger, matching the argument array built by the
      // three-argument scheduleJob stub method.
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = jobDetailClass;
      if ( tmpClass != null ) {
        tmpClass = jobDetailClass;
      } else {
        tmpClass = loadClass( "org.quartz.JobDetail" );
        jobDetailClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = triggerClass;
      if ( tmpClass != null ) {
        tmpClass = triggerClass;
      } else {
        tmpClass = loadClass( "org.quartz.Trigger" );
        triggerClass = tmpClass;
      } 
      classes[2] = tmpClass;
      scheduleJobMethod = schedulerClass.getMethod( "scheduleJob", classes );
      
      // scheduleJob( context, trigger )
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[2];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = triggerClass;
      if ( tmpClass != null ) {
        tmpClass = triggerClass;
      } else {
        tmpClass = loadClass( "org.quartz.Trigger" );
        triggerClass = tmpClass;
      } 
      classes[1] = tmpClass;
      // The name is scheduleJob again, and only the two-slot array selects the other overload. If
      // this array matched the three-slot one, both fields would hold the same Method, and the
      // two-argument call would send two values against a three-parameter signature.
      scheduleTriggerMethod = schedulerClass.getMethod( "scheduleJob", classes );
      
      // shutdown()
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      // The empty array picks shutdown() rather than shutdown(boolean).
      shutdownMethod = schedulerClass.getMethod( "shutdown", classes );
      
      // shutdown( boolean )
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      // The primitive boolean slot selects shutdown(boolean), giving a Method distinct from
      // shutdownMethod.
      classes[0] = boolean.class;
      shutdownWaitingMethod = schedulerClass.getMethod( "shutdown", classes );
      
      // standby
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      standbyMethod = schedulerClass.getMethod( "standby", classes );
      
      // start
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      startMethod = schedulerClass.getMethod( "start", classes );
      
      // startDelayed
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[1];
      // The single slot is primitive int. The startDelayed stub method sends it as an Integer
      // object, which RMI marshals as an int according to this Method.
      classes[0] = int.class;
      startDelayedMethod = schedulerClass.getMethod( "startDelayed", classes );
      
      // supportsPersistence
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[0];
      supportsPersistenceMethod = schedulerClass.getMethod( "supportsPersistence", classes );
      
      // triggerJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Four slots: context, job name, group and a JobDataMap. JobDataMap is first loaded here.
      classes = new Class[4];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      tmpClass = jobDataMapClass;
      if ( tmpClass != null ) {
        tmpClass = jobDataMapClass;
      } else {
        tmpClass = loadClass( "org.quartz.JobDataMap" );
        jobDataMapClass = tmpClass;
      } 
      classes[3] = tmpClass;
      triggerJobMethod = schedulerClass.getMethod( "triggerJob", classes );
      
      // triggerJobWithVolatileTrigger
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      // Same parameter list as triggerJob. Only the name passed to getMethod differs, so the two
      // fields hold different Methods.
      classes = new Class[4];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      tmpClass = jobDataMapClass;
      if ( tmpClass != null ) {
        tmpClass = jobDataMapClass;
      } else {
        tmpClass = loadClass( "org.quartz.JobDataMap" );
        jobDataMapClass = tmpClass;
      } 
      classes[3] = tmpClass;
      triggerJobWithVolatileTriggerMethod = schedulerClass.getMethod( "triggerJobWithVolatileTrigger", classes );
      
      // unscheduleJob
      schedulerClass = remotableSchedulerClass;
      if ( schedulerClass != null ) {
        schedulerClass = remotableSchedulerClass;
      } else {
        schedulerClass = loadClass( "org.quartz.core.RemotableQuartzScheduler" );
        remotableSchedulerClass = schedulerClass;
      } 
      classes = new Class[3];
      tmpClass = schedulingContextClass;
      if ( tmpClass != null ) {
        tmpClass = schedulingContextClass;
      } else {
        tmpClass = loadClass( "org.quartz.core.SchedulingContext" );
        schedulingContextClass = tmpClass;
      } 
      classes[0] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[1] = tmpClass;
      tmpClass = stringClass;
      if ( tmpClass != null ) {
        tmpClass = stringClass;
      } else {
        tmpClass = loadClass( "java.lang.String" );
        stringClass = tmpClass;
      } 
      classes[2] = tmpClass;
      // This is the last lookup. Once it returns, every Method field has been assigned, which all
      // stub methods rely on, since none of them checks its field for null.
      unscheduleJobMethod = schedulerClass.getMethod( "unscheduleJob", classes );
    
    }
    catch ( NoSuchMethodException e )
    {
      // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped and class
      // initialization fails. After that, every later use of this class throws
      // NoClassDefFoundError. A single signature that no longer matches RemotableQuartzScheduler
      // therefore disables the whole stub at first use, not just the one drifted operation.
      throw new NoSuchMethodError( "stub class initialization failed" );
    }
  
  }
  
  /**
   * Called by the RMI runtime, or by any code that already holds a RemoteRef. Creating an instance
   * first initializes the class, so construction fails with an Error unless every lookup in the
   * static block succeeded.
   */
  public QuartzScheduler_Stub( RemoteRef ref )
  {
    // The reference is stored in the protected ref field inherited from RemoteObject, and every
    // stub method below invokes it.
    super( ref );
  }
  
  /**
   * Helper for the static initializer. It turns a missing class into an Error, so the initializer
   * needs no catch for ClassNotFoundException and only handles NoSuchMethodException.
   */
  static Class loadClass( String className )
  {
    try
    {
      // The one-argument Class.forName loads through the class loader that defined this stub
      // class, and it also initializes the class it returns.
      return Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      // The new NoClassDefFoundError carries only the message of the ClassNotFoundException. The
      // original exception is not attached as its cause.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  
  } 
  
  /**
   * Boxes both flags and forwards five arguments. The void reply from ref.invoke is discarded.
   */
  public void addCalendar(SchedulingContext sContext, String calName, Calendar calendar, boolean replace, boolean updateTriggers)
  throws RemoteException, SchedulerException
  {
    try
    {
       // The argument order must match the parameter array resolved for addCalendarMethod. For
       // example, replace=true and updateTriggers=false produce {sContext, calName, calendar,
       // Boolean(true), Boolean(false)}. The long literal is the hash handed to ref.invoke to
       // represent this operation, and it belongs to this Method only.
       ref.invoke( this, addCalendarMethod, new Object[] {sContext, calName, calendar, new Boolean( replace ), new Boolean( updateTriggers )}, 7877410577445016705L );
    
    }
    catch( RuntimeException e )
    {
      // Runtime exceptions, whether raised locally or thrown back by the server, pass through
      // unchanged. Without this catch, the final catch for Exception would wrap them in
      // UnexpectedException.
      throw e;
    } 
    catch( RemoteException e )
    {
      // RemoteException covers connection and marshalling failures. It is declared, so it is
      // rethrown as is.
      throw e;
    } 
    catch( SchedulerException e ) {
      // SchedulerException is declared on addCalendar and reaches the caller unwrapped.
      throw e;
    }
    catch( Exception e )
    {
      // Any other checked exception is not declared here, so it is wrapped in UnexpectedException,
      // a RemoteException subclass, which keeps within the throws clause. Errors are not
      // Exceptions and propagate untouched.
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Only RemoteException is declared. Any SchedulerException raised by the remote side therefore
   * arrives wrapped in UnexpectedException.
   */
  public void addGlobalJobListener( org.quartz.JobListener jobListener )
  throws RemoteException
  {
    try
    {
       // The listener goes as the single element of the array. Under RMI marshalling rules, a
       // listener that is neither Serializable nor an exported remote object fails with a
       // RemoteException before the server runs anything.
       ref.invoke( this, addGlobalJobListenerMethod, new Object[] {jobListener}, -6041517808460841247L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * The parameter is org.quartz.TriggerListener, unrelated to RemotableQuartzScheduler, the type
   * this stub implements and the one the static initializer searches
   * for methods. Only RemoteException is declared, so every other checked exception from the
   * server arrives wrapped in UnexpectedException.
   */
  public void addGlobalTriggerListener( org.quartz.TriggerListener triggerListener )
  throws RemoteException
  {
    try
    {
       // Same shape as addGlobalJobListener: one argument, void reply, and nothing returned to the
       // caller.
       ref.invoke( this, addGlobalTriggerListenerMethod, new Object[] {triggerListener}, -8640695946527295764L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Boxes the replace flag and forwards the context, the JobDetail and the flag.
   */
  public void addJob( SchedulingContext sContext, JobDetail jobDetail, boolean replace )
  throws RemoteException, SchedulerException
  {
    try
    {
       // The third element is the boxed replace flag. For example, replace=false sends {sContext,
       // jobDetail, Boolean(false)} to the three-slot signature resolved for addJobMethod.
       ref.invoke( this, addJobMethod, new Object[] {sContext, jobDetail, new Boolean( replace )}, -4297726825849051791L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Only RemoteException is declared. Other checked exceptions from the call are wrapped.
   */
  public void addJobListener( org.quartz.JobListener jobListener )
  throws RemoteException
  {
    try
    {
       // Uses addJobListenerMethod and its own hash. The parameter type is the same as for
       // addGlobalJobListener, but the Method and hash differ.
       ref.invoke( this, addJobListenerMethod, new Object[] {jobListener}, 2426087316584382316L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Declares only RemoteException. The listener travels as the single argument.
   */
  public void addSchedulerListener( org.quartz.SchedulerListener schedulerListener )
  throws RemoteException
  {
    try
    {
       ref.invoke( this, addSchedulerListenerMethod, new Object[] {schedulerListener}, -5353439874786710385L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * This follows the same pattern as addGlobalTriggerListener, with its own Method and hash. The
   * parameter is org.quartz.TriggerListener.
   */
  public void addTriggerListener( org.quartz.TriggerListener triggerListener )
  throws RemoteException
  {
    try
    {
       // Paired with addTriggerListenerMethod, not addGlobalTriggerListenerMethod, even though
       // both take a TriggerListener.
       ref.invoke( this, addTriggerListenerMethod, new Object[] {triggerListener}, -1282295024260163224L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the server's boolean answer, unboxed from the Boolean that ref.invoke returns.
   */
  public boolean deleteCalendar( SchedulingContext sContext, String calName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, deleteCalendarMethod, new Object[] {sContext, calName}, 2032298556184576237L );
       // The reply must be a non-null Boolean. A null reply throws NullPointerException on
       // unboxing, and a reply of another type throws ClassCastException. The RuntimeException
       // catch rethrows both unchanged.
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Job name comes before group name. Swapping them still matches the String, String signature, so
   * nothing here detects the mix-up.
   */
  public boolean deleteJob( SchedulingContext sContext, String jobName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, deleteJobMethod, new Object[] {sContext, jobName, groupName}, 4168665377724210756L );
       // Unboxed the same way as in deleteCalendar, with the same behaviour on a null or
       // non-Boolean reply.
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the org.quartz.Calendar reply, or null if the server sent null.
   */
  public Calendar getCalendar( SchedulingContext sContext, String calName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getCalendarMethod, new Object[] {sContext, calName}, -10248060608263696L );
       // A null reply passes through the cast as null. Only a non-null reply of another type
       // throws ClassCastException.
       return (Calendar) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the calendar names as a String array.
   */
  public String[] getCalendarNames( SchedulingContext sContext )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getCalendarNamesMethod, new Object[] {sContext}, -6682625582061442910L );
       // The cast needs the reply's runtime type to be String[]. An Object[] that happens to hold
       // Strings would still throw ClassCastException.
       return (String[]) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Takes no arguments but still declares SchedulerException, which is rethrown unwrapped.
   */
  public List getCurrentlyExecutingJobs()
  throws RemoteException, SchedulerException
  {
    try
    {
       // No argument array is built. ref.invoke receives null because the resolved Method has no
       // parameters to marshal.
       Object object = ref.invoke( this, getCurrentlyExecutingJobsMethod, null, 5767551841304860517L );
       return (List) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * The reply is cast to org.quartz.JobListener. A null reply stays null, and a reply of another
   * type fails with ClassCastException, which is rethrown as is.
   */
  public org.quartz.JobListener getGlobalJobListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getGlobalJobListenerMethod, new Object[] {name}, 7633195046942493036L );
       return (org.quartz.JobListener) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the global job listeners as a raw List. SchedulerException is not declared, so it
   * would arrive wrapped in UnexpectedException.
   */
  public List getGlobalJobListeners()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getGlobalJobListenersMethod, null, 673892492619661816L );
       return (List) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * The reply is cast to org.quartz.TriggerListener. Other checked exceptions from the server
   * arrive wrapped in UnexpectedException.
   */
  public org.quartz.TriggerListener getGlobalTriggerListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getGlobalTriggerListenerMethod, new Object[] {name}, 2874919776882896267L );
       return (org.quartz.TriggerListener) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Trigger-side counterpart of getGlobalJobListeners. The reply is cast to a raw List.
   */
  public List getGlobalTriggerListeners()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getGlobalTriggerListenersMethod, null, -8753723098388680500L );
       return (List) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Looks up a JobDetail by name and group. A null reply is returned as null.
   */
  public JobDetail getJobDetail( SchedulingContext sContext, String jobName, String jobGroup )
  throws RemoteException, SchedulerException
  {
    try
    {
       // The array order is context, jobName, jobGroup, the slot order resolved for
       // getJobDetailMethod.
       Object object = ref.invoke( this, getJobDetailMethod, new Object[] {sContext, jobName, jobGroup}, 1526724571948603194L );
       return (JobDetail) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the job group names as a String array.
   */
  public String[] getJobGroupNames( SchedulingContext sContext )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getJobGroupNamesMethod, new Object[] {sContext}, -1825157456250210748L );
       return (String[]) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * This is looked up by name alone, with no context argument. The reply is cast to
   * org.quartz.JobListener and may be null.
   */
  public org.quartz.JobListener getJobListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getJobListenerMethod, new Object[] {name}, 5473249512736598697L );
       return (org.quartz.JobListener) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the listener names as a raw Set. Only RemoteException is declared.
   */
  public Set getJobListenerNames()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getJobListenerNamesMethod, null, -7990922162145169540L );
       return (Set) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Lists the job names of one group. The group is the second argument, after the context.
   */
  public String[] getJobNames( SchedulingContext sContext, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getJobNamesMethod, new Object[] {sContext, groupName}, 1858655376871511804L );
       return (String[]) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns whatever Class the server replies with for this operation. The reply is cast to Class.
   */
  public Class getJobStoreClass()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getJobStoreClassMethod, null, 6705397913929502666L );
       return (Class) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the paused trigger groups as a raw Set.
   */
  public Set getPausedTriggerGroups( SchedulingContext sContext )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getPausedTriggerGroupsMethod, new Object[] {sContext}, -2879840167355937712L );
       return (Set) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the SchedulerContext reply. This no-argument call still declares SchedulerException.
   */
  public SchedulerContext getSchedulerContext()
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getSchedulerContextMethod, null, 2814359591403475563L );
       return (SchedulerContext) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the instance id String. A null reply stays null.
   */
  public String getSchedulerInstanceId()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getSchedulerInstanceIdMethod, null, -2454925768252868567L );
       return (String) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the scheduler listeners as a raw List. SchedulerException would arrive wrapped.
   */
  public List getSchedulerListeners()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getSchedulerListenersMethod, null, 8248801052666236332L );
       return (List) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the scheduler name String.
   */
  public String getSchedulerName()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getSchedulerNameMethod, null, 1038196595245667445L );
       return (String) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the Class reply for this operation.
   */
  public Class getThreadPoolClass()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getThreadPoolClassMethod, null, -706336661940287388L );
       return (Class) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns an int unboxed from the Integer reply.
   */
  public int getThreadPoolSize()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getThreadPoolSizeMethod, null, 6528392066641712137L );
       // Like the Boolean unboxing elsewhere, this needs a non-null Integer. For example, a reply
       // of Integer 10 returns 10.
       return ((Integer) object).intValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Fetches a Trigger by name and group. A null reply is returned as null.
   */
  public Trigger getTrigger( SchedulingContext sContext, String triggerName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       // The argument order is context, triggerName, groupName.
       Object object = ref.invoke( this, getTriggerMethod, new Object[] {sContext, triggerName, groupName}, 9028403249244762358L );
       return (Trigger) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the trigger group names as a String array.
   */
  public String[] getTriggerGroupNames( SchedulingContext sContext )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getTriggerGroupNamesMethod, new Object[] {sContext}, -8434571962701082662L );
       return (String[]) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * The reply is cast to org.quartz.TriggerListener. Lookup is by name only, with no context
   * argument.
   */
  public org.quartz.TriggerListener getTriggerListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getTriggerListenerMethod, new Object[] {name}, 8731987467532226032L );
       return (org.quartz.TriggerListener) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the trigger listener names as a raw Set.
   */
  public Set getTriggerListenerNames()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getTriggerListenerNamesMethod, null, 7833515964595158714L );
       return (Set) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Lists the trigger names of one group.
   */
  public String[] getTriggerNames( SchedulingContext sContext, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getTriggerNamesMethod, new Object[] {sContext, groupName}, -2884522838858275815L );
       return (String[]) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the trigger state as an int unboxed from an Integer. The stub passes the value through
   * without interpreting it.
   */
  public int getTriggerState( SchedulingContext sContext, String triggerName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getTriggerStateMethod, new Object[] {sContext, triggerName, groupName}, 7113203090429654348L );
       return ((Integer) object).intValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns all triggers of one job. The cast requires the reply's runtime type to be Trigger[].
   */
  public Trigger[] getTriggersOfJob( SchedulingContext sContext, String jobName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, getTriggersOfJobMethod, new Object[] {sContext, jobName, groupName}, -8009982909598772742L );
       return (Trigger[]) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the server's version String.
   */
  public String getVersion()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, getVersionMethod, null, -8081107751519807347L );
       return (String) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Declares UnableToInterruptJobException instead of SchedulerException. That type is rethrown as
   * is, and any other checked exception is wrapped.
   */
  public boolean interrupt( SchedulingContext sContext, String jobName, String groupName )
  throws RemoteException, UnableToInterruptJobException
  {
    try
    {
       // Sends the context, job name and group, then unboxes the Boolean reply.
       Object object = ref.invoke( this, interruptMethod, new Object[] {sContext, jobName, groupName}, -7290260908606214465L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( UnableToInterruptJobException e ) {
      // Only this declared type passes through unwrapped. Other checked exceptions fall to the
      // catch below.
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the standby flag unboxed from the Boolean reply.
   */
  public boolean isInStandbyMode()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, isInStandbyModeMethod, null, 809977841435240287L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the shutdown flag unboxed from the Boolean reply.
   */
  public boolean isShutdown()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, isShutdownMethod, null, 6424449119484905518L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the count as an int unboxed from the Integer reply.
   */
  public int numJobsExecuted()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, numJobsExecutedMethod, null, 3699847707830503805L );
       return ((Integer) object).intValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Forwards only the context. The void reply is discarded.
   */
  public void pauseAll( SchedulingContext sContext )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, pauseAllMethod, new Object[] {sContext}, 7610858889894251336L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Pauses one job named by job name and group.
   */
  public void pauseJob( SchedulingContext sContext, String jobName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       // The arguments follow the slot order context, jobName, groupName.
       ref.invoke( this, pauseJobMethod, new Object[] {sContext, jobName, groupName}, 457226404522509022L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Pauses a whole job group. Only the context and group name are sent.
   */
  public void pauseJobGroup( SchedulingContext sContext, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, pauseJobGroupMethod, new Object[] {sContext, groupName}, 494589007973942166L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Pauses one trigger named by trigger name and group.
   */
  public void pauseTrigger( SchedulingContext sContext, String triggerName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, pauseTriggerMethod, new Object[] {sContext, triggerName, groupName}, -5185189284912572184L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Pauses a whole trigger group.
   */
  public void pauseTriggerGroup( SchedulingContext sContext, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, pauseTriggerGroupMethod, new Object[] {sContext, groupName}, -7240210608959627830L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the server's answer for removing the named global job listener. Only RemoteException
   * is declared.
   */
  public boolean removeGlobalJobListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, removeGlobalJobListenerMethod, new Object[] {name}, -1647208649631240932L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Same pattern as removeGlobalJobListener, for the trigger side.
   */
  public boolean removeGlobalTriggerListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, removeGlobalTriggerListenerMethod, new Object[] {name}, -6670415087080477453L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Removes a job listener by name and returns the unboxed Boolean reply.
   */
  public boolean removeJobListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, removeJobListenerMethod, new Object[] {name}, -1791615026186070730L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Sends the listener object itself rather than a name, matching the SchedulerListener slot
   * resolved for this method.
   */
  public boolean removeSchedulerListener( org.quartz.SchedulerListener schedulerListener )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, removeSchedulerListenerMethod, new Object[] {schedulerListener}, -1142568476223351084L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Removes a trigger listener by name and returns the unboxed Boolean reply.
   */
  public boolean removeTriggerListener( String name )
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, removeTriggerListenerMethod, new Object[] {name}, 6164681776053435325L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Sends the replacement Trigger after the name and group of the trigger it replaces. Returns the
   * Date reply, which may be null.
   */
  public Date rescheduleJob( SchedulingContext sContext, String triggerName, String groupName, Trigger newTrigger )
  throws RemoteException, SchedulerException
  {
    try
    {
       // Four elements, in the order resolved for rescheduleJobMethod.
       Object object = ref.invoke( this, rescheduleJobMethod, new Object[] {sContext, triggerName, groupName, newTrigger}, -703684548061517373L );
       return (Date) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Resumes everything, sending only the context.
   */
  public void resumeAll( SchedulingContext sContext )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, resumeAllMethod, new Object[] {sContext}, -8589950808160578625L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Resumes one job by name and group.
   */
  public void resumeJob( SchedulingContext sContext, String jobName, String jobGroupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, resumeJobMethod, new Object[] {sContext, jobName, jobGroupName}, -5716727411566322179L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Resumes a job group, sending the context and group name.
   */
  public void resumeJobGroup( SchedulingContext sContext, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, resumeJobGroupMethod, new Object[] {sContext, groupName}, 315342150948211927L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Resumes one trigger by name and group.
   */
  public void resumeTrigger( SchedulingContext sContext, String triggerName, String triggerGroup )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, resumeTriggerMethod, new Object[] {sContext, triggerName, triggerGroup}, 2820522932412169300L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Resumes a trigger group.
   */
  public void resumeTriggerGroup( SchedulingContext sContext, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, resumeTriggerGroupMethod, new Object[] {sContext, groupName}, 1070390834921208886L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the Date reply. A null reply passes through as null.
   */
  public Date runningSince()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, runningSinceMethod, null, -1739625058868381113L );
       return (Date) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Schedules a job together with its trigger and returns the Date reply.
   */
  public Date scheduleJob( SchedulingContext sContext, JobDetail jobDetail, Trigger trigger )
  throws RemoteException, SchedulerException
  {
    try
    {
       // Uses scheduleJobMethod, the three-parameter Method. The array must stay in the order
       // context, jobDetail, trigger.
       Object object = ref.invoke( this, scheduleJobMethod, new Object[] {sContext, jobDetail, trigger}, 7479428518730356220L );
       return (Date) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * The overload that schedules a trigger alone.
   */
  public Date scheduleJob( SchedulingContext sContext, Trigger trigger )
  throws RemoteException, SchedulerException
  {
    try
    {
       // Uses scheduleTriggerMethod, not scheduleJobMethod. Mixing up the two fields would pair a
       // two-element array with a three-parameter Method.
       Object object = ref.invoke( this, scheduleTriggerMethod, new Object[] {sContext, trigger}, 684430237226999070L );
       return (Date) object;
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Shutdown with no arguments. Only RemoteException is declared.
   */
  public void shutdown()
  throws RemoteException
  {
    try
    {
       // Uses shutdownMethod, the no-argument overload, with a null argument array.
       ref.invoke( this, shutdownMethod, null, -7207851917985848402L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * The shutdown overload that forwards the wait flag.
   */
  public void shutdown( boolean waitForJobsToComplete )
  throws RemoteException
  {
    try
    {
       // For waitForJobsToComplete=true the array is {Boolean(true)}, paired with
       // shutdownWaitingMethod.
       ref.invoke( this, shutdownWaitingMethod, new Object[] {new Boolean( waitForJobsToComplete )}, -7158426071079062438L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Declares only RemoteException, unlike start.
   */
  public void standby()
  throws RemoteException
  {
    try
    {
       ref.invoke( this, standbyMethod, null, 7161048918451732526L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Declares SchedulerException, which is rethrown unwrapped.
   */
  public void start()
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, startMethod, null, -8025343665958530775L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Forwards the delay in seconds, boxed as an Integer.
   */
  public void startDelayed( int seconds )
  throws RemoteException, SchedulerException
  {
    try
    {
       // For seconds=30 the array is {Integer(30)}. The value is not checked here, so a zero or
       // negative delay reaches the server as given.
       ref.invoke( this, startDelayedMethod, new Object[] {new Integer( seconds )}, -1476976461109028800L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Returns the Boolean reply unboxed.
   */
  public boolean supportsPersistence()
  throws RemoteException
  {
    try
    {
       Object object = ref.invoke( this, supportsPersistenceMethod, null, -5767630451452602400L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Forwards the job name, group and data map. The void reply is discarded.
   */
  public void triggerJob( SchedulingContext sContext, String jobName, String groupName, JobDataMap jobDataMap )
  throws RemoteException, SchedulerException
  {
    try
    {
       // The JobDataMap goes last, and the stub passes it on exactly as received, null included.
       ref.invoke( this, triggerJobMethod, new Object[] {sContext, jobName, groupName, jobDataMap}, 8046579710400247221L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Takes the same arguments as triggerJob but sends them through
   * triggerJobWithVolatileTriggerMethod with its own hash.
   */
  public void triggerJobWithVolatileTrigger( SchedulingContext sContext, String jobName, String groupName, JobDataMap jobDataMap )
  throws RemoteException, SchedulerException
  {
    try
    {
       ref.invoke( this, triggerJobWithVolatileTriggerMethod, new Object[] {sContext, jobName, groupName, jobDataMap}, -2523046364662965662L );
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 
  
  /**
   * Removes a trigger by name and group and returns the unboxed Boolean reply.
   */
  public boolean unscheduleJob( SchedulingContext sContext, String triggerName, String groupName )
  throws RemoteException, SchedulerException
  {
    try
    {
       Object object = ref.invoke( this, unscheduleJobMethod, new Object[] {sContext, triggerName, groupName}, -4730547894112448329L );
       return ((Boolean) object).booleanValue();
    
    }
    catch( RuntimeException e )
    {
      throw e;
    } 
    catch( RemoteException e )
    {
      throw e;
    } 
    catch( SchedulerException e ) {
      throw e;
    }
    catch( Exception e )
    {
      throw new UnexpectedException( "undeclared checked exception", e );
    } 
  
  
  } 

}
