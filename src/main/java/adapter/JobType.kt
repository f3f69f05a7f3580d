package adapter

/**
 * One cell of the job-type grid: an icon and a name, both resource ids.
 */
data class JobType(val icon: Int, val name: Int)
